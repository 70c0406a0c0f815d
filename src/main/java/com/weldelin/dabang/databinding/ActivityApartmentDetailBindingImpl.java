/*
 * Binds the apartment detail screen's views to an ApartmentDetailActivity and an
 * ApartmentDetailViewModel. The constructor takes 53 view slots from the inflated layout, wires
 * three included child bindings and creates nine click listeners. setActivity, setViewModel, the
 * LiveData change callbacks and invalidateAll each OR a bit into the shared dirtyFlags word and
 * request a rebind. executeBindings later takes and clears that word under the instance lock,
 * reads only the activity and LiveData state whose bits are set, writes text and visibility to the
 * views, passes both variables down to the child bindings and runs their pending work. Clicks
 * return through _internalCallbackOnClick, which forwards each listener id to a method of whatever
 * activity is set at that moment.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each OnClickListener built in the constructor receives this object and a numeric id.
 * Implementing the Listener interface is what lets those listeners route a click back into
 * _internalCallbackOnClick with that id.
 */
public class ActivityApartmentDetailBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * The constructor assigns each view field exactly once from a fixed slot of the mapped
     * bindings array, for example slot 31 for additionalCostGridView and slot 5 for
     * addressApartmentTextView. Any field whose view id appears in sViewsWithIds must read the
     * same slot number that table gives.
     */
    @NonNull
    public final com.weldelin.dabang.views.ExpandableHeightGridView additionalCostGridView;
    @NonNull
    public final android.widget.TextView addressApartmentTextView;
    @NonNull
    public final android.widget.LinearLayout apartmentContactView;
    @NonNull
    public final android.widget.TextView apartmentPriceTextView;
    @NonNull
    public final android.widget.LinearLayout apartmentRelatedView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV backApartmentImageView;
    @NonNull
    public final android.widget.TextView bookingTextView;
    @NonNull
    public final android.widget.LinearLayout bottomContentApartmentView;
    @NonNull
    public final android.widget.TextView conditionApartmentTextView;
    @NonNull
    public final android.widget.TextView contactApartmentTextView;
    @NonNull
    public final android.widget.TextView contactApartmentUpdateTextView;
    @NonNull
    public final android.widget.LinearLayout contactApartmentView;
    @NonNull
    public final android.widget.TextView countSlidePhotoApartmentTextView;
    @NonNull
    public final android.widget.TextView descriptionApartmentTextView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout detailApartmentAppBar;
    @NonNull
    public final com.weldelin.dabang.views.ExpandableHeightGridView detailApartmentGridView;
    @NonNull
    public final com.weldelin.dabang.core.dabang.views.LockableScrollView detailApartmentScrollView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar detailApartmentToolbar;
    @NonNull
    public final android.widget.TextView emptyApartmentTextView;
    @NonNull
    public final com.weldelin.dabang.views.ExpandableHeightGridView facilityApartmentGridView;
    @NonNull
    public final com.weldelin.dabang.views.ExpandableHeightGridView facilityProjectApartmentGridView;
    @NonNull
    public final android.widget.TextView facilityProjectApartmentTextView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager fullPhotoViewPager;
    @NonNull
    public final android.widget.ImageView iconPromoImageView;
    /**
     * Child binding for the included image layout, taken from include slot 26. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, together with
     * partialPriceView and slidePromo.
     */
    @NonNull
    public final com.weldelin.dabang.databinding.LayoutImageApartmentBindingImpl imageApartmentView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline linePhotoNumber;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.ImageView loveApartmentImageView;
    @NonNull
    public final android.widget.LinearLayout mainMapView;
    @NonNull
    public final android.widget.TextView minimalMonthTagTextView;
    @NonNull
    public final android.widget.TextView nameApartmentTextView;
    @NonNull
    public final com.weldelin.dabang.databinding.PartialPriceApartmentDetailBindingImpl partialPriceView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoApartmentView;
    @NonNull
    public final android.widget.ImageView premiumApartmentImageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedApartmentRecyclerView;
    @NonNull
    public final android.widget.TextView relatedApartmentTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedRoomRecyclerView;
    @NonNull
    public final android.widget.TextView relatedRoomTextView;
    @NonNull
    public final android.widget.TextView reportApartmentTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reportApartmentView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootDetailView;
    @NonNull
    public final android.widget.TextView seeAllPriceTextView;
    @NonNull
    public final android.widget.LinearLayout seePriceAllView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV shareApartmentImageView;
    @NonNull
    public final android.widget.TextView showApartmentContactTextView;
    /**
     * Holds a value only when slot 25 contains a view. It is built with bind() instead of being
     * registered as a contained binding, so none of this class's invalidation, lifecycle owner or
     * variable passing reaches it.
     */
    @Nullable
    public final com.weldelin.dabang.databinding.ContentSlideContactUsBinding slideContactUs;
    @NonNull
    public final com.weldelin.dabang.databinding.ContentSlidePromoBindingImpl slidePromo;
    @NonNull
    public final android.widget.FrameLayout slideUpView;
    @NonNull
    public final android.widget.LinearLayout tagPremiumView;
    @NonNull
    public final android.widget.TextView toPromoTextView;
    @NonNull
    public final android.widget.TextView valuePromoTextView;
    /**
     * Read when executeBindings runs and again on every click. It may be null: clicks then do
     * nothing, and the love and report views are treated as belonging to a user who is not the
     * logged-in owner.
     */
    @Nullable
    protected com.weldelin.dabang.ApartmentDetailActivity mActivity;
    /**
     * Supplies every LiveData this binding observes. If it is null, each registration below
     * receives null, each bound text is set to null and each visibility flag falls back to its
     * unboxed default.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.ApartmentDetailViewModel mViewModel;

    /**
     * Lists the included layouts for the 53-slot array. The root view at slot 0 includes the price
     * and promo layouts into slots 27 and 28, and the view at slot 1 includes the image layout
     * into slot 26.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 and 29 through 52. Slots 0 to 24 are not listed here, and the
     * constructor clears the tag of each of those views once mapping is done.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 53 must match the slot count that the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0, 
            new String[] {"partial_price_apartment_detail", "content_slide_promo"},
            new int[] {27, 28},
            new int[] {com.weldelin.dabang.R.layout.partial_price_apartment_detail,
                com.weldelin.dabang.R.layout.content_slide_promo});
        sIncludes.setIncludes(1, 
            new String[] {"layout_image_apartment"},
            new int[] {26},
            new int[] {com.weldelin.dabang.R.layout.layout_image_apartment});
        // Any new id-mapped view needs an unused slot below 53 and a matching field assignment in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.slideContactUs, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailApartmentScrollView, 29);
        sViewsWithIds.put(com.weldelin.dabang.R.id.premiumApartmentImageView, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.additionalCostGridView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.iconPromoImageView, 32);
        sViewsWithIds.put(com.weldelin.dabang.R.id.apartmentContactView, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailApartmentGridView, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.facilityApartmentGridView, 35);
        sViewsWithIds.put(com.weldelin.dabang.R.id.facilityProjectApartmentTextView, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.facilityProjectApartmentGridView, 37);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mainMapView, 38);
        sViewsWithIds.put(com.weldelin.dabang.R.id.apartmentRelatedView, 39);
        sViewsWithIds.put(com.weldelin.dabang.R.id.relatedApartmentTextView, 40);
        sViewsWithIds.put(com.weldelin.dabang.R.id.relatedApartmentRecyclerView, 41);
        sViewsWithIds.put(com.weldelin.dabang.R.id.relatedRoomTextView, 42);
        sViewsWithIds.put(com.weldelin.dabang.R.id.relatedRoomRecyclerView, 43);
        sViewsWithIds.put(com.weldelin.dabang.R.id.linePhotoNumber, 44);
        sViewsWithIds.put(com.weldelin.dabang.R.id.fullPhotoViewPager, 45);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bottomContentApartmentView, 46);
        sViewsWithIds.put(com.weldelin.dabang.R.id.seePriceAllView, 47);
        sViewsWithIds.put(com.weldelin.dabang.R.id.contactApartmentTextView, 48);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bookingTextView, 49);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailApartmentAppBar, 50);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailApartmentToolbar, 51);
        sViewsWithIds.put(com.weldelin.dabang.R.id.loadingView, 52);
    }

    /**
     * Bit layout: 0x1 propertyResponse, 0x2 priceTitleApartment, 0x4 minMonthTag, 0x8 numOfPhoto,
     * 0x10 slidePromo, 0x20 fromStatistic, 0x40 lastUpdatedApartment, 0x80 visibleFullPhoto, 0x100
     * partialPriceView, 0x200 imageApartmentView, 0x400 activity, 0x800 viewModel, 0x1000 full
     * rebind. The value starts at -1, with every bit set, until the constructor's invalidateAll
     * narrows it to 0x1000. Every write happens under synchronized(this).
     */
    public long dirtyFlags = -1;
    /**
     * Promo container at slot 7, assigned partway through the constructor. executeBindings ties
     * its visibility to the apartment's validPromotion flag.
     */
    @NonNull
    public final android.widget.RelativeLayout promoContainerView;
    /**
     * One listener exists per clickable view, and each is created once. Because a listener reads
     * mActivity only when the click arrives, a later setActivity takes effect without attaching
     * new listeners.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener reportClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener backClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener seePriceClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener loveClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener promoClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener chatClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener contactClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener shareClickListener;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener closePriceClickListener;

    /**
     * mapBindings walks the root view and fills a 53-entry array, using sIncludes for the three
     * included layouts and sViewsWithIds for the id-mapped views. The private constructor then
     * casts each entry into a field.
     */
    public ActivityApartmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local observable slots. It matches localFieldId
     * values 0 through 9 handled in onFieldChange.
     */
    private ActivityApartmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10);
        this.additionalCostGridView = (com.weldelin.dabang.views.ExpandableHeightGridView) bindings[31];
        this.addressApartmentTextView = (android.widget.TextView) bindings[5];
        this.apartmentContactView = (android.widget.LinearLayout) bindings[33];
        this.apartmentPriceTextView = (android.widget.TextView) bindings[18];
        this.apartmentRelatedView = (android.widget.LinearLayout) bindings[39];
        this.backApartmentImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[21];
        this.bookingTextView = (android.widget.TextView) bindings[49];
        this.bottomContentApartmentView = (android.widget.LinearLayout) bindings[46];
        this.conditionApartmentTextView = (android.widget.TextView) bindings[2];
        this.contactApartmentTextView = (android.widget.TextView) bindings[48];
        this.contactApartmentUpdateTextView = (android.widget.TextView) bindings[6];
        this.contactApartmentView = (android.widget.LinearLayout) bindings[20];
        this.countSlidePhotoApartmentTextView = (android.widget.TextView) bindings[17];
        this.descriptionApartmentTextView = (android.widget.TextView) bindings[12];
        this.detailApartmentAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[50];
        this.detailApartmentGridView = (com.weldelin.dabang.views.ExpandableHeightGridView) bindings[34];
        this.detailApartmentScrollView = (com.weldelin.dabang.core.dabang.views.LockableScrollView) bindings[29];
        this.detailApartmentToolbar = (androidx.appcompat.widget.Toolbar) bindings[51];
        this.emptyApartmentTextView = (android.widget.TextView) bindings[15];
        this.facilityApartmentGridView = (com.weldelin.dabang.views.ExpandableHeightGridView) bindings[35];
        this.facilityProjectApartmentGridView = (com.weldelin.dabang.views.ExpandableHeightGridView) bindings[37];
        this.facilityProjectApartmentTextView = (android.widget.TextView) bindings[36];
        this.fullPhotoViewPager = (androidx.viewpager.widget.ViewPager) bindings[45];
        this.iconPromoImageView = (android.widget.ImageView) bindings[32];
        this.imageApartmentView = (com.weldelin.dabang.databinding.LayoutImageApartmentBindingImpl) bindings[26];
        this.linePhotoNumber = (androidx.constraintlayout.widget.Guideline) bindings[44];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[52];
        this.loveApartmentImageView = (android.widget.ImageView) bindings[22];
        this.mainMapView = (android.widget.LinearLayout) bindings[38];
        this.minimalMonthTagTextView = (android.widget.TextView) bindings[10];
        this.nameApartmentTextView = (android.widget.TextView) bindings[3];
        this.partialPriceView = (com.weldelin.dabang.databinding.PartialPriceApartmentDetailBindingImpl) bindings[27];
        this.photoApartmentView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.premiumApartmentImageView = (android.widget.ImageView) bindings[30];
        this.relatedApartmentRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[41];
        this.relatedApartmentTextView = (android.widget.TextView) bindings[40];
        this.relatedRoomRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[43];
        this.relatedRoomTextView = (android.widget.TextView) bindings[42];
        this.reportApartmentTextView = (android.widget.TextView) bindings[14];
        this.reportApartmentView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.rootDetailView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.seeAllPriceTextView = (android.widget.TextView) bindings[19];
        this.seePriceAllView = (android.widget.LinearLayout) bindings[47];
        this.shareApartmentImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[23];
        this.showApartmentContactTextView = (android.widget.TextView) bindings[11];
        // Slot 25 can be empty, so bind() is called only when a view is present. Otherwise the
        // field stays null, as its @Nullable marker says.
        this.slideContactUs = (bindings[25] != null) ? com.weldelin.dabang.databinding.ContentSlideContactUsBinding.bind((android.view.View) bindings[25]) : null;
        this.slidePromo = (com.weldelin.dabang.databinding.ContentSlidePromoBindingImpl) bindings[28];
        this.slideUpView = (android.widget.FrameLayout) bindings[24];
        this.tagPremiumView = (android.widget.LinearLayout) bindings[4];
        this.toPromoTextView = (android.widget.TextView) bindings[9];
        this.valuePromoTextView = (android.widget.TextView) bindings[8];
        // Clears the tag on every view in slots 0 to 24 once those views are located, leaving
        // their tags free. The id-mapped views in slots 29 to 52 are left as they are.
        this.addressApartmentTextView.setTag(null);
        this.apartmentPriceTextView.setTag(null);
        this.backApartmentImageView.setTag(null);
        this.conditionApartmentTextView.setTag(null);
        this.contactApartmentUpdateTextView.setTag(null);
        this.contactApartmentView.setTag(null);
        this.countSlidePhotoApartmentTextView.setTag(null);
        this.descriptionApartmentTextView.setTag(null);
        this.emptyApartmentTextView.setTag(null);
        // Registers the included image binding as a child, so it is tied to this binding's
        // lifecycle. The same call follows for partialPriceView and slidePromo.
        setContainedBinding(this.imageApartmentView);
        this.loveApartmentImageView.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The promo container has no public field, so it is read from slot 7 here and stored in
        // the private field declared above.
        this.promoContainerView = (android.widget.RelativeLayout) bindings[7];
        this.promoContainerView.setTag(null);
        this.minimalMonthTagTextView.setTag(null);
        this.nameApartmentTextView.setTag(null);
        setContainedBinding(this.partialPriceView);
        this.photoApartmentView.setTag(null);
        this.reportApartmentTextView.setTag(null);
        this.reportApartmentView.setTag(null);
        this.rootDetailView.setTag(null);
        this.seeAllPriceTextView.setTag(null);
        this.shareApartmentImageView.setTag(null);
        this.showApartmentContactTextView.setTag(null);
        setContainedBinding(this.slidePromo);
        this.slideUpView.setTag(null);
        this.tagPremiumView.setTag(null);
        this.toPromoTextView.setTag(null);
        this.valuePromoTextView.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        this.reportClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        // Listener ids are 1 promo, 2 chat, 3 report, 4 see price, 5 contact, 6 back, 7 love, 8
        // share and 9 close price. Each id must match a case in _internalCallbackOnClick, or that
        // click falls through the switch and does nothing.
        this.backClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        this.seePriceClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        this.loveClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 7);
        this.promoClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        this.chatClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        this.contactClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        this.shareClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 8);
        this.closePriceClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 9);
        // Runs last, once every field is assigned, so the first executeBindings performs a full
        // pass. That pass is also the one that attaches all nine listeners.
        invalidateAll();
    }

    /**
     * Marks this binding and all three child bindings for a complete rebind, then schedules a
     * single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask executeBindings tests, so
                // it already covers all other bits.
                dirtyFlags = 0x1000L;
        }
        imageApartmentView.invalidateAll();
        partialPriceView.invalidateAll();
        slidePromo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this object's own flags are non-zero or if any child binding has
     * work pending. This lets a caller see that a change made only inside an included layout still
     * needs executing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (imageApartmentView.hasPendingBindings()) {
            return true;
        }
        if (partialPriceView.hasPendingBindings()) {
            return true;
        }
        if (slidePromo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 1, the activity, and id 6, the view model. Any other id is
     * ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            // The cast throws ClassCastException if the supplied object is not an
            // ApartmentDetailActivity. The same applies to the view-model cast below.
            setActivity((com.weldelin.dabang.ApartmentDetailActivity) variable);
        }
        // 6: viewModel
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.ApartmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x400 so the next executeBindings refreshes owner-dependent
     * visibility and the child bindings' activity, and notifies listeners on property id 1. The
     * views change only later, when the rebind runs.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ApartmentDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800. Because every LiveData block in executeBindings tests 0x800, the next pass
     * re-reads and re-registers all six view-model LiveData sources against the new object.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.ApartmentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all three child bindings, so their LiveData observation
     * follows the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageApartmentView.setLifecycleOwner(lifecycleOwner);
        partialPriceView.setLifecycleOwner(lifecycleOwner);
        slidePromo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used when an observable was registered. Slots 0 to 3 and 5 to 7 are
     * the LiveData slots from executeBindings, and 4, 8 and 9 are named after the three child
     * bindings. Each handler acts only when fieldId is 0. A true result means a flag bit was set
     * and a rebind is wanted, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the propertyResponse LiveData. Its bit 0x1 re-drives every
            // apartment-derived text and visibility in one block.
            case 0 :
                // viewModel.propertyResponse
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onPriceTitleChanged(fieldId);
            case 2 :
                return onMinMonthTagChanged(fieldId);
            case 3 :
                return onNumOfPhotoChanged(fieldId);
            case 4 :
                return onSlidePromoBindingChanged(fieldId);
            case 5 :
                return onFromStatisticChanged(fieldId);
            case 6 :
                return onLastUpdatedApartmentChanged(fieldId);
            case 7 :
                return onVisibleFullPhotoChanged(fieldId);
            case 8 :
                return onPartialPriceBindingChanged(fieldId);
            case 9 :
                return onImageBindingChanged(fieldId);
        }
        return false;
    }
    /**
     * Slot 1 change: sets 0x2, which refreshes only apartmentPriceTextView.
     */
    public final boolean onPriceTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 change: sets 0x4, which refreshes only minimalMonthTagTextView.
     */
    public final boolean onMinMonthTagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 change: sets 0x8, which refreshes the photo count text.
     */
    public final boolean onNumOfPhotoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 change: sets 0x10. executeBindings clears this bit along with the rest of the word
     * when it next runs.
     */
    public final boolean onSlidePromoBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 change: sets 0x20, which recomputes whether contactApartmentView is shown.
     */
    public final boolean onFromStatisticChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 change: sets 0x40, which refreshes contactApartmentUpdateTextView.
     */
    public final boolean onLastUpdatedApartmentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 change: sets 0x80, which recomputes whether photoApartmentView is shown.
     */
    public final boolean onVisibleFullPhotoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 change: sets 0x100 under the same lock and with the same fieldId rule as the other
     * handlers.
     */
    public final boolean onPartialPriceBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 change: sets 0x200 under the same lock and with the same fieldId rule as the other
     * handlers.
     */
    public final boolean onImageBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block of work is guarded by a mask that combines its own bit with 0x1000, the
     * full-rebind bit, and, for view-model data, 0x800. Example: a priceTitleApartment change
     * alone leaves 0x2, so only the 0x1802 blocks run. A new view model leaves 0x800, so every
     * LiveData block runs but the listener block, 0x1000, does not.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. A change that arrives while this pass
        // is running sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both variables once into locals, so a setter running on another thread cannot swap
        // them halfway through the pass.
        com.weldelin.dabang.ApartmentDetailActivity activity = mActivity;
        com.weldelin.dabang.viewModels.ApartmentDetailViewModel viewModel = mViewModel;
        boolean activityIsNotLoggedInOwner = false;
        androidx.lifecycle.LiveData<com.weldelin.dabang.feature.base.networks.responses.PropertyResponse> viewModelPropertyResponse = null;
        com.weldelin.dabang.feature.base.networks.responses.PropertyResponse propertyResponse = null;
        com.weldelin.dabang.feature.base.entities.PropertyEntity propertyResponseApartment = null;
        java.lang.Boolean propertyResponseApartmentIsEmptyRelatedApartment = null;
        boolean isEmptyRelatedApartment = false;
        boolean isPremiumOwner = false;
        com.weldelin.dabang.feature.base.entities.ProjectEntity propertyResponseApartmentProject = null;
        com.weldelin.dabang.feature.base.entities.OwnerPromotionEntity propertyResponseApartmentPromotion = null;
        java.lang.Boolean isValidPromotionValue = null;
        boolean isValidPromotion = false;
        java.lang.String propertyResponseApartmentDescription = null;
        com.weldelin.dabang.models.UnitPropertiesModel propertyResponseApartmentUnitProperties = null;
        java.lang.String propertyResponseApartmentRoomTitle = null;
        java.lang.String propertyResponseApartmentProjectAddress = null;
        java.lang.String propertyResponseApartmentPromotionTitle = null;
        java.lang.String propertyResponseApartmentUnitPropertiesCondition = null;
        androidx.lifecycle.LiveData<java.lang.String> priceTitle = null;
        java.lang.String priceTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> minMonthTag = null;
        java.lang.String viewModelMinMonthTag = null;
        androidx.lifecycle.LiveData<java.lang.String> numOfPhoto = null;
        java.lang.String numOfPhotoValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fromStatistic = null;
        java.lang.Boolean fromStatisticValue = null;
        boolean fromStatisticValueViewsVISIBLEViewsGONE = false;
        androidx.lifecycle.LiveData<java.lang.String> lastUpdatedApartment = null;
        java.lang.String lastUpdatedApartmentValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> visibleFullPhoto = null;
        java.lang.Boolean visibleFullPhotoValue = null;
        boolean visibleFullPhotoValueViewsVISIBLEViewsGONE = false;

        // A null activity counts as not logged in as owner. For example, activity null gives
        // isLoggedInOwner treated as false, so activityIsNotLoggedInOwner is true and the love and
        // report views get true for visibility.
        if ((dirtyFlags & 0x1400L) != 0) {
            // read !activity.isLoggedInOwner()
            activityIsNotLoggedInOwner = !(activity != null ? activity.isLoggedInOwner() : false);
        }

        // The outer mask 0x18ef covers the seven view-model LiveData bits plus 0x800 and 0x1000.
        // It skips all LiveData work when only the activity or a child-binding bit changed.
        if ((dirtyFlags & 0x18efL) != 0) {


            // This block and the five after it each re-register their LiveData with
            // updateLiveDataRegistration before reading it. A new view model's LiveData is then
            // observed in place of the old one, and null drops the observation.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.propertyResponse
                        viewModelPropertyResponse = viewModel.getPropertyResponse();
                    }
                    // Passing null here, which happens when viewModel is null, leaves slot 0 with
                    // nothing to observe.
                    updateLiveDataRegistration(0, viewModelPropertyResponse);


                    if (viewModelPropertyResponse != null) {
                        // read viewModel.propertyResponse.getValue()
                        propertyResponse = viewModelPropertyResponse.getValue();
                    }


                    if (propertyResponse != null) {
                        // read viewModel.propertyResponse.getValue().apartment
                        propertyResponseApartment = propertyResponse.getApartment();
                    }


                    // Every level of the apartment chain is null-checked. If the response or
                    // apartment is missing, the Booleans stay null, and the safeUnbox calls below
                    // turn them into false. That hides the empty-related text, the promo container
                    // and the premium tag, and the texts receive null.
                    if (propertyResponseApartment != null) {
                        // read viewModel.propertyResponse.getValue().apartment.emptyRelatedApartment
                        propertyResponseApartmentIsEmptyRelatedApartment = propertyResponseApartment.isEmptyRelatedApartment();
                        // read viewModel.propertyResponse.getValue().apartment.premiumOwner
                        isPremiumOwner = propertyResponseApartment.isPremiumOwner();
                        // read viewModel.propertyResponse.getValue().apartment.project
                        propertyResponseApartmentProject = propertyResponseApartment.getProject();
                        // read viewModel.propertyResponse.getValue().apartment.promotion
                        propertyResponseApartmentPromotion = propertyResponseApartment.getPromotion();
                        // read viewModel.propertyResponse.getValue().apartment.validPromotion
                        isValidPromotionValue = propertyResponseApartment.isValidPromotion();
                        // read viewModel.propertyResponse.getValue().apartment.description
                        propertyResponseApartmentDescription = propertyResponseApartment.getDescription();
                        // read viewModel.propertyResponse.getValue().apartment.unitProperties
                        propertyResponseApartmentUnitProperties = propertyResponseApartment.getUnitProperties();
                        // read viewModel.propertyResponse.getValue().apartment.roomTitle
                        propertyResponseApartmentRoomTitle = propertyResponseApartment.getRoomTitle();
                    }


                    // read viewModel.propertyResponse.getValue().apartment.emptyRelatedApartment
                    isEmptyRelatedApartment = androidx.databinding.ViewDataBinding.safeUnbox(propertyResponseApartmentIsEmptyRelatedApartment);
                    // read viewModel.propertyResponse.getValue().apartment.validPromotion
                    isValidPromotion = androidx.databinding.ViewDataBinding.safeUnbox(isValidPromotionValue);


                    // Address, promotion title and condition each need their own parent object. A
                    // missing project, promotion or unitProperties leaves only that one text null.
                    if (propertyResponseApartmentProject != null) {
                        // read viewModel.propertyResponse.getValue().apartment.project.address
                        propertyResponseApartmentProjectAddress = propertyResponseApartmentProject.getAddress();
                    }


                    if (propertyResponseApartmentPromotion != null) {
                        // read viewModel.propertyResponse.getValue().apartment.promotion.title
                        propertyResponseApartmentPromotionTitle = propertyResponseApartmentPromotion.getTitle();
                    }


                    if (propertyResponseApartmentUnitProperties != null) {
                        // read viewModel.propertyResponse.getValue().apartment.unitProperties.condition
                        propertyResponseApartmentUnitPropertiesCondition = propertyResponseApartmentUnitProperties.getCondition();
                    }
            }
            // Price title comes from its own LiveData in slot 1, independent of the property
            // response.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceTitleApartment
                        priceTitle = viewModel.getPriceTitleApartment();
                    }
                    updateLiveDataRegistration(1, priceTitle);


                    if (priceTitle != null) {
                        // read viewModel.priceTitleApartment.getValue()
                        priceTitleValue = priceTitle.getValue();
                    }
            }
            // Minimum-month tag from slot 2; a null LiveData or value gives a null text.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minMonthTag
                        minMonthTag = viewModel.getMinMonthTag();
                    }
                    updateLiveDataRegistration(2, minMonthTag);


                    if (minMonthTag != null) {
                        // read viewModel.minMonthTag.getValue()
                        viewModelMinMonthTag = minMonthTag.getValue();
                    }
            }
            // Photo count text from slot 3; only countSlidePhotoApartmentTextView depends on it.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numOfPhoto
                        numOfPhoto = viewModel.getNumOfPhoto();
                    }
                    updateLiveDataRegistration(3, numOfPhoto);


                    if (numOfPhoto != null) {
                        // read viewModel.numOfPhoto.getValue()
                        numOfPhotoValue = numOfPhoto.getValue();
                    }
            }
            // The contact view is shown when fromStatistic is not true. A null value unboxes to
            // false and then negates to true, so the view is shown until the LiveData holds true.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromStatistic
                        fromStatistic = viewModel.isFromStatistic();
                    }
                    updateLiveDataRegistration(5, fromStatistic);


                    if (fromStatistic != null) {
                        // read viewModel.fromStatistic.getValue()
                        fromStatisticValue = fromStatistic.getValue();
                    }


                    // read !(viewModel.fromStatistic.getValue())
                    fromStatisticValueViewsVISIBLEViewsGONE = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(fromStatisticValue));
            }
            // Last-updated text from slot 6 feeds contactApartmentUpdateTextView.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastUpdatedApartment
                        lastUpdatedApartment = viewModel.getLastUpdatedApartment();
                    }
                    updateLiveDataRegistration(6, lastUpdatedApartment);


                    if (lastUpdatedApartment != null) {
                        // read viewModel.lastUpdatedApartment.getValue()
                        lastUpdatedApartmentValue = lastUpdatedApartment.getValue();
                    }
            }
            // Unlike fromStatistic, this flag is not negated. A null or false value gives false
            // for photoApartmentView.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleFullPhoto
                        visibleFullPhoto = viewModel.isVisibleFullPhoto();
                    }
                    updateLiveDataRegistration(7, visibleFullPhoto);


                    if (visibleFullPhoto != null) {
                        // read viewModel.visibleFullPhoto.getValue()
                        visibleFullPhotoValue = visibleFullPhoto.getValue();
                    }


                    // read viewModel.visibleFullPhoto.getValue()
                    visibleFullPhotoValueViewsVISIBLEViewsGONE = androidx.databinding.ViewDataBinding.safeUnbox(visibleFullPhotoValue);
            }
        }
        // Applies all property-response results together. This block's mask matches the read
        // block's mask, so values computed as null or false above are written only when they were
        // actually recomputed.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressApartmentTextView, propertyResponseApartmentProjectAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionApartmentTextView, propertyResponseApartmentUnitPropertiesCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionApartmentTextView, propertyResponseApartmentDescription);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyApartmentTextView, isEmptyRelatedApartment);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.promoContainerView, isValidPromotion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameApartmentTextView, propertyResponseApartmentRoomTitle);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.tagPremiumView, isPremiumOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePromoTextView, propertyResponseApartmentPromotionTitle);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentPriceTextView, priceTitleValue);
        }
        // Runs only on a full rebind, that is after the constructor or invalidateAll. Changing the
        // activity later needs no reattachment because the listeners read mActivity at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.backApartmentImageView.setOnClickListener(backClickListener);
            this.contactApartmentView.setOnClickListener(contactClickListener);
            this.loveApartmentImageView.setOnClickListener(loveClickListener);
            this.reportApartmentTextView.setOnClickListener(reportClickListener);
            this.seeAllPriceTextView.setOnClickListener(seePriceClickListener);
            this.shareApartmentImageView.setOnClickListener(shareClickListener);
            this.showApartmentContactTextView.setOnClickListener(chatClickListener);
            this.slideUpView.setOnClickListener(closePriceClickListener);
            this.toPromoTextView.setOnClickListener(promoClickListener);
        }
        // Writes the last-updated text whenever bit 0x40, the view model or a full rebind
        // requested it.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactApartmentUpdateTextView, lastUpdatedApartmentValue);
        }
        // Applies the fromStatistic result to contactApartmentView; the same view is also the
        // contact click target.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.contactApartmentView, fromStatisticValueViewsVISIBLEViewsGONE);
        }
        // Sets the photo counter from the numOfPhoto value; null clears the text.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countSlidePhotoApartmentTextView, numOfPhotoValue);
        }
        // Owner-dependent visibility and the child bindings' activity are refreshed together
        // whenever the activity bit or the full bit is set.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.imageApartmentView.setActivity(activity);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loveApartmentImageView, activityIsNotLoggedInOwner);
            this.partialPriceView.setActivity(activity);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.reportApartmentView, activityIsNotLoggedInOwner);
            this.slidePromo.setActivity(activity);
        }
        // Passes the view model to all three child bindings on a full rebind or after
        // setViewModel. Each child then does its own LiveData registration.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.imageApartmentView.setViewModel(viewModel);
            this.partialPriceView.setViewModel(viewModel);
            this.slidePromo.setViewModel(viewModel);
        }
        // Writes the minimum-month tag text read in the 0x1804 block above.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimalMonthTagTextView, viewModelMinMonthTag);
        }
        // Shows or hides the photo area from the visibleFullPhoto result.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.photoApartmentView, visibleFullPhotoValueViewsVISIBLEViewsGONE);
        }
        // The children run after the variables above are passed to them, so their pass sees the
        // current activity and view model in the same frame.
        executeBindingsOn(imageApartmentView);
        executeBindingsOn(partialPriceView);
        executeBindingsOn(slidePromo);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.weldelin.dabang.ApartmentDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Dispatches on the id each listener was built with. Every case re-checks the activity
        // locally, so a click that arrives while mActivity is null is ignored, and an id without a
        // case does nothing.
        switch(sourceId) {
            // Id 6 belongs to backApartmentImageView and triggers the activity's back handling.
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
            // Id 4 belongs to seeAllPriceTextView and asks the activity to show the full price
            // view.
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.showPriceAllView();
                }
                break;
            }
            // Id 7 belongs to loveApartmentImageView. That view is shown only when
            // activityIsNotLoggedInOwner was true at the last bind.
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.loveProperty();
                }
                break;
            }
            // Id 1 belongs to toPromoTextView and opens the promotion.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openPromo();
                }
                break;
            }
            // Id 2 belongs to showApartmentContactTextView, not to contactApartmentView.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.shortChatPhone();
                }
                break;
            }
            // Id 5 belongs to contactApartmentView, whose visibility follows the fromStatistic
            // flag.
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.contactProperty();
                }
                break;
            }
            // Id 8 belongs to shareApartmentImageView.
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.shareProperty();
                }
                break;
            }
            // Id 3 belongs to reportApartmentTextView, inside reportApartmentView, whose
            // visibility follows the owner check.
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.reportProperty();
                }
                break;
            }
            // Id 9 belongs to slideUpView, so a tap on that frame calls the activity's closePrice.
            case 9: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.closePrice();
                }
                break;
            }
        }
    }
}
