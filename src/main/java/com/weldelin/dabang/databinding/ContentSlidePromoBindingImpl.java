/*
 * Binds a promotion panel layout to an ApartmentDetailViewModel and an ApartmentDetailActivity
 * through the androidx data binding library. The constructor maps the inflated views into fields
 * and schedules a first pass. After that, setViewModel and any change in the view model's
 * propertyResponse LiveData set dirty bits, and executeBindings reads propertyResponse down to the
 * apartment's promotion to fill the title, content, period and toolbar texts. mDirtyFlags is the
 * state the setters, the change callback and executeBindings share, and every access to it
 * synchronizes on this. The back icon's click listener is attached once and forwards clicks to the
 * activity's onBackPressed.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ContentSlidePromoBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV backPromoImageView;
    @NonNull
    public final android.widget.TextView descriptionPromoTextView;
    @NonNull
    public final android.widget.RelativeLayout mainPromoContentView;
    @NonNull
    public final android.widget.TextView promoTitleToolbarTextView;
    @NonNull
    public final android.widget.RelativeLayout promoToolbarView;
    @NonNull
    public final android.widget.TextView titlePromoTextView;
    @NonNull
    public final android.widget.TextView valueTimePromoTextView;
    @Nullable
    protected com.weldelin.dabang.ApartmentDetailActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.ApartmentDetailViewModel mViewModel;

    /**
     * Tells mapBindings which array slot each view with an id lands in. Views that need binding
     * work but are not listed here are placed in their slots by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar container is placed by its view id, in slot 6. Slot 0 is the root, and
        // slots 1 to 5 are the views that executeBindings or the click listener touch.
        sViewsWithIds.put(R.id.promoToolbarView, 6);
    }
    // variables
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback13;

    public ContentSlidePromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6. It must stay above the
        // highest slot that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContentSlidePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 1 is the number of observable fields this binding tracks. It matches the
        // single LiveData registration slot 0 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        this.backPromoImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[1];
        this.descriptionPromoTextView = (android.widget.TextView) bindings[4];
        this.mainPromoContentView = (android.widget.RelativeLayout) bindings[0];
        this.promoTitleToolbarTextView = (android.widget.TextView) bindings[2];
        this.promoToolbarView = (android.widget.RelativeLayout) bindings[6];
        this.titlePromoTextView = (android.widget.TextView) bindings[3];
        this.valueTimePromoTextView = (android.widget.TextView) bindings[5];
        // mapBindings finds these views by the tags the layout gave them. Clearing the tags
        // afterwards leaves each view's plain tag empty for other code.
        this.backPromoImageView.setTag(null);
        this.descriptionPromoTextView.setTag(null);
        this.mainPromoContentView.setTag(null);
        this.promoTitleToolbarTextView.setTag(null);
        this.titlePromoTextView.setTag(null);
        this.valueTimePromoTextView.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view field and mCallback13 already exists when the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh. It passes both the 0x8 test for the click
                // listener and the 0xd test for the texts, so every view gets set.
                mDirtyFlags = 8L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means that a scheduled executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is turned false only when the id matches neither known variable, so
        // the caller learns that this layout does not declare it.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ApartmentDetailActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.ApartmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ApartmentDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so a new activity updates
            // no view. The click handler reads mActivity only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.ApartmentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so a new view model makes the next pass re-read
            // propertyResponse and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this binding makes: the propertyResponse LiveData from
        // updateLiveDataRegistration(0, ...). Every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPropertyResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PropertyResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPropertyResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PropertyResponse> ViewModelPropertyResponse, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value as a whole, marks bit 0x1. Other ids
        // return false, so nothing is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // during this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.weldelin.dabang.feature.base.networks.responses.PropertyResponse> viewModelPropertyResponse = null;
        com.weldelin.dabang.feature.base.networks.responses.PropertyResponse viewModelPropertyResponseGetValue = null;
        // Copies mViewModel into a local so that the whole pass works on one view model, even if
        // setViewModel runs meanwhile.
        com.weldelin.dabang.viewModels.ApartmentDetailViewModel viewModel = mViewModel;
        com.weldelin.dabang.feature.base.entities.PropertyEntity viewModelPropertyResponseApartment = null;
        java.lang.String viewModelPropertyResponseTitlePromoPeriode = null;
        java.lang.String viewModelPropertyResponseTitle = null;
        java.lang.String viewModelPropertyResponseContent = null;
        java.lang.Boolean viewModelPropertyResponseIsPropertyApartment = null;
        java.lang.String promoTitleToolbarTextViewAndroidResourcesGetStringViewModelPropertyResponseShowTitlePromoToolbarR2String = null;
        boolean viewModelPropertyResponseShowTitlePromoToolbarJavaLangObjectNull = false;
        com.weldelin.dabang.feature.base.entities.OwnerPromotionEntity viewModelPropertyResponseApartmentPromotion = null;

        // 0xd joins bit 0x1 (the LiveData value changed), bit 0x4 (a new view model) and bit 0x8
        // (full refresh). Any of the three re-reads the whole chain.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.propertyResponse
                    viewModelPropertyResponse = viewModel.getPropertyResponse();
                }
            // Observes the current LiveData in slot 0. With no view model, the null passed here
            // drops the observer of any earlier LiveData.
            updateLiveDataRegistration(0, viewModelPropertyResponse);


                if (viewModelPropertyResponse != null) {
                    // read viewModel.propertyResponse.getValue()
                    viewModelPropertyResponseGetValue = viewModelPropertyResponse.getValue();
                }


                // Each link is read only when the one before it is non-null. A missing response,
                // apartment or promotion leaves the later locals null, and those nulls are what
                // the views receive.
                if (viewModelPropertyResponseGetValue != null) {
                    // read viewModel.propertyResponse.getValue().getApartment()
                    viewModelPropertyResponseApartment = viewModelPropertyResponseGetValue.getApartment();
                }


                if (viewModelPropertyResponseApartment != null) {
                    // read viewModel.propertyResponse.getValue().getApartment().getPromotion()
                    viewModelPropertyResponseApartmentPromotion = viewModelPropertyResponseApartment.getPromotion();
                    // read viewModel.propertyResponse.getValue().getApartment().isPropertyApartment()
                    viewModelPropertyResponseIsPropertyApartment = viewModelPropertyResponseApartment.isPropertyApartment();
                }


                if (viewModelPropertyResponseApartmentPromotion != null) {
                    // read viewModel.propertyResponse.getValue().getApartment().getPromotion().getContent()
                    viewModelPropertyResponseContent = viewModelPropertyResponseApartmentPromotion.getContent();
                    // read viewModel.propertyResponse.getValue().getApartment().getPromotion().getTitle()
                    viewModelPropertyResponseTitle = viewModelPropertyResponseApartmentPromotion.getTitle();
                    // read viewModel.propertyResponse.getValue().getApartment().getPromotion().getTitlePromoPeriode()
                    viewModelPropertyResponseTitlePromoPeriode = viewModelPropertyResponseApartmentPromotion.getTitlePromoPeriode();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.propertyResponse.getValue().getApartment().isPropertyApartment())
                viewModelPropertyResponseShowTitlePromoToolbarJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPropertyResponseIsPropertyApartment);
            // Repeats the 0xd test already made above, so it always holds at this point.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelPropertyResponseShowTitlePromoToolbarJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                    // Example: if isPropertyApartment() returns TRUE, the toolbar shows
                    // title_promo_apartment. If it returns FALSE, or the apartment is missing so
                    // safeUnbox turns the null into false, it shows
                    // room_detail_promo_toolbar_title.
                    if (viewModelPropertyResponseShowTitlePromoToolbarJavaLangObjectNull) {
                        // read R.string.title_promo_apartment
                        promoTitleToolbarTextViewAndroidResourcesGetStringViewModelPropertyResponseShowTitlePromoToolbarR2String = promoTitleToolbarTextView.getResources().getString(R.string.title_promo_apartment);
                    }
                    else {
                        // read R.string.room_detail_promo_toolbar_title
                        promoTitleToolbarTextViewAndroidResourcesGetStringViewModelPropertyResponseShowTitlePromoToolbarR2String = promoTitleToolbarTextView.getResources().getString(R.string.room_detail_promo_toolbar_title);
                    }
        }
        // Sets the listener only on a full refresh, because mCallback13 never changes after the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backPromoImageView.setOnClickListener(mCallback13);
        }
        // All four texts are set together under the same mask. If the promotion is null, the
        // title, content and period views get null, while the toolbar still gets one of its two
        // strings.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionPromoTextView, viewModelPropertyResponseContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoTitleToolbarTextView, promoTitleToolbarTextViewAndroidResourcesGetStringViewModelPropertyResponseShowTitlePromoToolbarR2String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePromoTextView, viewModelPropertyResponseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTimePromoTextView, viewModelPropertyResponseTitlePromoPeriode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.weldelin.dabang.ApartmentDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Reads the activity once into a local so the null check and the call act on the same
        // object. With no activity set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Handles the back icon, the only view wired to mCallback13, so sourceId is not
            // checked.
            activity.onBackPressed();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.propertyResponse
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.propertyResponse.getValue().getApartment().isPropertyApartment()
        flag 5 (0x20L): viewModel.propertyResponse.getValue().getApartment().isPropertyApartment()
    flag mapping end*/
}
