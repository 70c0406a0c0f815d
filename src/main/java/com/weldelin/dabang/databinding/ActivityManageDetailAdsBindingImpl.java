/*
 * Binds the property-ads detail screen to a ManageDetailAdsActivity and a ManageAdsViewModel. The
 * constructor maps 71 layout views into fields and wires five click listeners. The view model's
 * three LiveData values (a loading flag, the room entity and the membership entity) supply the
 * text, colours, image and visibility of those views. Setting either variable, or any change in an
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * recomputes and applies only the view groups whose bits are set, while clicks are dispatched by
 * source id to methods on the activity.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.entities.OwnerDataKostEntity;
import com.weldelin.dabang.entities.OwnerMembershipEntity;
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.helper.extensions.ContextKt;
import com.weldelin.dabang.helper.extensions.StringKt;
import com.weldelin.dabang.helper.extensions.TextViewKt;
import com.weldelin.dabang.helper.extensions.TypeKt;
import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity;
import com.weldelin.dabang.viewModels.ManageAdsViewModel;
import com.weldelin.dabang.views.LineChartView;
import com.weldelin.dabang.views.TooltipChartView;
import com.weldelin.mami.kos.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dormelor.pay.ui.views.SwitchView;

/**
 * Implements OnClickListener.Listener so that all five view listeners share one callback,
 * _internalCallbackOnClick, which routes on the numeric source id given to each listener.
 */
public class ActivityManageDetailAdsBindingImpl extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {
    /**
     * Shown only when the room has top ads, while allocateInfoView is shown only when it does not,
     * so exactly one of the two is visible after a room rebind.
     */
    @NonNull
    public final ConstraintLayout adsAllocateInfoView;
    @NonNull
    public final TextView adsBalancePriceTextView;
    @NonNull
    public final TextView adsBalanceTextView;
    @NonNull
    public final ToolbarView adsToolbar;
    @NonNull
    public final LinearLayout allocateInfoView;
    @NonNull
    public final Barrier allocatedBalanceBarrier;
    @NonNull
    public final TextView allocatedBalancePriceTextView;
    @NonNull
    public final TextView allocatedBalanceTextView;
    @NonNull
    public final AppCompatImageView balanceImageView;
    @NonNull
    public final View bottomChartLineView;
    @NonNull
    public final TextView bottomChartTextView;
    @NonNull
    public final TextView distanceDateTextView;
    @NonNull
    public final TextView filterTextView;
    @NonNull
    public final Barrier genderBarrier;
    @NonNull
    public final TextView infoAllocatedBalanceTextView;
    @NonNull
    public final TextView infoAllocationDetailTextView;
    @NonNull
    public final TextView infoStatusPromoTextView;
    @NonNull
    public final TextView labelMaxTextView;
    @NonNull
    public final TextView labelMiddleTextView;
    @NonNull
    public final TextView labelMinimumTextView;
    @NonNull
    public final TextView labelOptional1TextView;
    @NonNull
    public final TextView labelOptional2TextView;
    @NonNull
    public final TextView labelOptional3TextView;
    @NonNull
    public final TextView labelOptional4TextView;
    @NonNull
    public final View leftChartLineView;
    @NonNull
    public final LineChartView lineChartView;
    @NonNull
    public final View lineToolbarView;
    @NonNull
    public final View lineView;
    /**
     * Its visibility follows viewModel.isLoading(); a null or unset LiveData value unboxes to
     * false and hides it.
     */
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final AppCompatImageView mamiSearchImageView;
    @NonNull
    public final TextView manageBalanceButton;
    @NonNull
    public final TextView managePromoButton;
    @NonNull
    public final TextView messageAllocateTextView;
    @NonNull
    public final TextView messageManagePromoTextView;
    @NonNull
    public final Guideline middleAdsAllocateInfoGuideline;
    @NonNull
    public final View middleChartLineView;
    @NonNull
    public final TextView middleChartTextView;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final TextView promoInfoTextView;
    @NonNull
    public final TextView propertyGenderTextView;
    @NonNull
    public final RoundedImageView propertyImageView;
    @NonNull
    public final TextView propertyLocationTextView;
    @NonNull
    public final TextView propertyNameTextView;
    @NonNull
    public final Barrier remainingBalanceBarrier;
    @NonNull
    public final TextView remainingBalancePriceTextView;
    @NonNull
    public final TextView remainingBalanceTextView;
    @NonNull
    public final TextView remainingUsedPriceTextView;
    @NonNull
    public final TextView remainingUsedTextView;
    @NonNull
    public final View rightChartLineView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View spaceAllocateView;
    @NonNull
    public final View spaceBottomBalanceView;
    @NonNull
    public final View spaceTopBalanceView;
    @NonNull
    public final View spaceView;
    @NonNull
    public final LinearLayout statisticAdsPeriodSelector;
    @NonNull
    public final HorizontalScrollView statisticAdsScrollView;
    @NonNull
    public final TextView statisticAdsTitleTextView;
    @NonNull
    public final LinearLayout statisticAdsView;
    @NonNull
    public final AppCompatImageView statisticInfoImageView;
    @NonNull
    public final TextView statusPromoTextView;
    @NonNull
    public final TextView titleAllocateTextView;
    @NonNull
    public final TextView titleManagePromoTextView;
    @NonNull
    public final Barrier titlePromoBarrier;
    @NonNull
    public final TextView titlePromoTextView;
    @NonNull
    public final TooltipChartView tooltipView;
    /**
     * Bindings only give this switch its thumb and track drawables, on a full rebind; its checked
     * state is not bound here.
     */
    @NonNull
    public final Switch topAdsSwitchView;
    @NonNull
    public final TextView topAdsTextView;
    @NonNull
    public final View topChartLineView;
    @NonNull
    public final TextView topChartTextView;
    /**
     * Read by executeBindings for getString and by every click handler; while null, the promo and
     * gender texts are set to null and clicks do nothing.
     */
    @Nullable
    protected ManageDetailAdsActivity mActivity;
    /**
     * Source of the three LiveData values observed under local field ids 0 (loading), 1 (room) and
     * 2 (membership).
     */
    @Nullable
    protected ManageAdsViewModel mViewModel;

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array, covering indices 22 to 70; slots
     * 0 to 21 are views found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices read in the private constructor, or
        // a field would receive the wrong view and its cast would fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsToolbar, 22);
        sViewsWithIds.put(R.id.lineToolbarView, 23);
        sViewsWithIds.put(com.moengage.R.id.scrollView, 24);
        sViewsWithIds.put(com.weldelin.dabang.R.id.genderBarrier, 25);
        sViewsWithIds.put(R.id.lineView, 26);
        sViewsWithIds.put(R.id.filterTextView, 27);
        sViewsWithIds.put(com.weldelin.dabang.R.id.statisticAdsScrollView, 28);
        sViewsWithIds.put(R.id.statisticAdsView, 29);
        sViewsWithIds.put(com.weldelin.dabang.R.id.topChartLineView, 30);
        sViewsWithIds.put(R.id.topChartTextView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleChartLineView, 32);
        sViewsWithIds.put(R.id.middleChartTextView, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bottomChartLineView, 34);
        sViewsWithIds.put(R.id.bottomChartTextView, 35);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rightChartLineView, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.leftChartLineView, 37);
        sViewsWithIds.put(R.id.tooltipView, 38);
        sViewsWithIds.put(R.id.lineChartView, 39);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleGuideline, 40);
        sViewsWithIds.put(R.id.labelMinimumTextView, 41);
        sViewsWithIds.put(R.id.labelOptional1TextView, 42);
        sViewsWithIds.put(R.id.labelOptional2TextView, 43);
        sViewsWithIds.put(R.id.labelMiddleTextView, 44);
        sViewsWithIds.put(R.id.labelOptional3TextView, 45);
        sViewsWithIds.put(R.id.labelOptional4TextView, 46);
        sViewsWithIds.put(R.id.labelMaxTextView, 47);
        sViewsWithIds.put(R.id.distanceDateTextView, 48);
        sViewsWithIds.put(R.id.spaceView, 49);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleAllocateTextView, 50);
        sViewsWithIds.put(com.weldelin.dabang.R.id.messageAllocateTextView, 51);
        sViewsWithIds.put(com.weldelin.dabang.R.id.topAdsTextView, 52);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleAdsAllocateInfoGuideline, 53);
        sViewsWithIds.put(com.weldelin.dabang.R.id.spaceTopBalanceView, 54);
        sViewsWithIds.put(com.weldelin.dabang.R.id.balanceImageView, 55);
        sViewsWithIds.put(com.weldelin.dabang.R.id.adsBalanceTextView, 56);
        sViewsWithIds.put(com.weldelin.dabang.R.id.spaceBottomBalanceView, 57);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoAllocatedBalanceTextView, 58);
        sViewsWithIds.put(com.weldelin.dabang.R.id.allocatedBalanceTextView, 59);
        sViewsWithIds.put(com.weldelin.dabang.R.id.allocatedBalanceBarrier, 60);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoAllocationDetailTextView, 61);
        sViewsWithIds.put(com.weldelin.dabang.R.id.remainingBalanceTextView, 62);
        sViewsWithIds.put(com.weldelin.dabang.R.id.remainingBalanceBarrier, 63);
        sViewsWithIds.put(com.weldelin.dabang.R.id.remainingUsedTextView, 64);
        sViewsWithIds.put(R.id.mamiSearchImageView, 65);
        sViewsWithIds.put(com.weldelin.dabang.R.id.spaceAllocateView, 66);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleManagePromoTextView, 67);
        sViewsWithIds.put(com.weldelin.dabang.R.id.messageManagePromoTextView, 68);
        sViewsWithIds.put(com.weldelin.dabang.R.id.promoInfoTextView, 69);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePromoBarrier, 70);
    }

    /**
     * Bit set of pending work: 0x1 loading, 0x2 room, 0x4 membership, 0x8 activity, 0x10 view
     * model, 0x20 full rebind. Starting at -1 sets every bit, so the first binding pass updates
     * everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The layout block of name, photo, gender and address; hidden when the room title is null or
     * empty.
     */
    @NonNull
    private final ConstraintLayout roomLayout;
    /**
     * These five listeners are created once in the constructor and attached to views only when the
     * 0x20 bit is set.
     */
    @Nullable
    private final View.OnClickListener periodSelectorClickListener;
    @Nullable
    private final View.OnClickListener statisticInfoClickListener;
    @Nullable
    private final View.OnClickListener statisticTitleClickListener;
    @Nullable
    private final View.OnClickListener managePromoClickListener;
    @Nullable
    private final View.OnClickListener manageBalanceClickListener;

    public ActivityManageDetailAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 71 as the view count, one slot for every index up to 70 used by sViewsWithIds and
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityManageDetailAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Each cast relies on the view at that slot being of the declared type; a layout change
        // that swaps a view type fails here with ClassCastException.
        this.adsAllocateInfoView = (ConstraintLayout) bindings[10];
        this.adsBalancePriceTextView = (TextView) bindings[11];
        this.adsBalanceTextView = (TextView) bindings[56];
        this.adsToolbar = (ToolbarView) bindings[22];
        this.allocateInfoView = (LinearLayout) bindings[15];
        this.allocatedBalanceBarrier = (Barrier) bindings[60];
        this.allocatedBalancePriceTextView = (TextView) bindings[12];
        this.allocatedBalanceTextView = (TextView) bindings[59];
        this.balanceImageView = (AppCompatImageView) bindings[55];
        this.bottomChartLineView = (View) bindings[34];
        this.bottomChartTextView = (TextView) bindings[35];
        this.distanceDateTextView = (TextView) bindings[48];
        this.filterTextView = (TextView) bindings[27];
        this.genderBarrier = (Barrier) bindings[25];
        this.infoAllocatedBalanceTextView = (TextView) bindings[58];
        this.infoAllocationDetailTextView = (TextView) bindings[61];
        this.infoStatusPromoTextView = (TextView) bindings[18];
        this.labelMaxTextView = (TextView) bindings[47];
        this.labelMiddleTextView = (TextView) bindings[44];
        this.labelMinimumTextView = (TextView) bindings[41];
        this.labelOptional1TextView = (TextView) bindings[42];
        this.labelOptional2TextView = (TextView) bindings[43];
        this.labelOptional3TextView = (TextView) bindings[45];
        this.labelOptional4TextView = (TextView) bindings[46];
        this.leftChartLineView = (View) bindings[37];
        this.lineChartView = (LineChartView) bindings[39];
        this.lineToolbarView = (View) bindings[23];
        this.lineView = (View) bindings[26];
        this.loadingView = (LoadingView) bindings[21];
        this.mamiSearchImageView = (AppCompatImageView) bindings[65];
        this.manageBalanceButton = (TextView) bindings[16];
        this.managePromoButton = (TextView) bindings[20];
        this.messageAllocateTextView = (TextView) bindings[51];
        this.messageManagePromoTextView = (TextView) bindings[68];
        this.middleAdsAllocateInfoGuideline = (Guideline) bindings[53];
        this.middleChartLineView = (View) bindings[32];
        this.middleChartTextView = (TextView) bindings[33];
        this.middleGuideline = (Guideline) bindings[40];
        this.promoInfoTextView = (TextView) bindings[69];
        this.propertyGenderTextView = (TextView) bindings[5];
        this.propertyImageView = (RoundedImageView) bindings[3];
        this.propertyLocationTextView = (TextView) bindings[4];
        this.propertyNameTextView = (TextView) bindings[2];
        this.remainingBalanceBarrier = (Barrier) bindings[63];
        this.remainingBalancePriceTextView = (TextView) bindings[13];
        this.remainingBalanceTextView = (TextView) bindings[62];
        this.remainingUsedPriceTextView = (TextView) bindings[14];
        this.remainingUsedTextView = (TextView) bindings[64];
        this.rightChartLineView = (View) bindings[36];
        this.scrollView = (ScrollView) bindings[24];
        this.spaceAllocateView = (View) bindings[66];
        this.spaceBottomBalanceView = (View) bindings[57];
        this.spaceTopBalanceView = (View) bindings[54];
        this.spaceView = (View) bindings[49];
        this.statisticAdsPeriodSelector = (LinearLayout) bindings[8];
        this.statisticAdsScrollView = (HorizontalScrollView) bindings[28];
        this.statisticAdsTitleTextView = (TextView) bindings[6];
        this.statisticAdsView = (LinearLayout) bindings[29];
        this.statisticInfoImageView = (AppCompatImageView) bindings[7];
        this.statusPromoTextView = (TextView) bindings[19];
        this.titleAllocateTextView = (TextView) bindings[50];
        this.titleManagePromoTextView = (TextView) bindings[67];
        this.titlePromoBarrier = (Barrier) bindings[70];
        this.titlePromoTextView = (TextView) bindings[17];
        this.tooltipView = (TooltipChartView) bindings[38];
        this.topAdsSwitchView = (Switch) bindings[9];
        this.topAdsTextView = (TextView) bindings[52];
        this.topChartLineView = (View) bindings[30];
        this.topChartTextView = (TextView) bindings[31];
        // Views at slots below 22 were located through layout tags; resetting each tag to null
        // once mapped leaves the tag free for the view's own use.
        this.adsAllocateInfoView.setTag(null);
        this.adsBalancePriceTextView.setTag(null);
        this.allocateInfoView.setTag(null);
        this.allocatedBalancePriceTextView.setTag(null);
        this.infoStatusPromoTextView.setTag(null);
        this.loadingView.setTag(null);
        this.manageBalanceButton.setTag(null);
        this.managePromoButton.setTag(null);
        // The root and the room block are kept privately because bindings change them but no
        // caller needs them as public fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomLayout = (ConstraintLayout) bindings[1];
        this.roomLayout.setTag(null);
        this.propertyGenderTextView.setTag(null);
        this.propertyImageView.setTag(null);
        this.propertyLocationTextView.setTag(null);
        this.propertyNameTextView.setTag(null);
        this.remainingBalancePriceTextView.setTag(null);
        this.remainingUsedPriceTextView.setTag(null);
        this.statisticAdsPeriodSelector.setTag(null);
        this.statisticAdsTitleTextView.setTag(null);
        this.statisticInfoImageView.setTag(null);
        this.statusPromoTextView.setTag(null);
        this.titlePromoTextView.setTag(null);
        this.topAdsSwitchView.setTag(null);
        // Attaches this binding to the root view so the library can later retrieve it from that
        // view.
        setRootTag(root);
        // listeners
        periodSelectorClickListener = new OnClickListener(this, 3);
        // Source ids passed here are what _internalCallbackOnClick switches on: 1 statistic title,
        // 2 statistic info icon, 3 period selector, 4 manage balance, 5 manage promo.
        statisticInfoClickListener = new OnClickListener(this, 2);
        statisticTitleClickListener = new OnClickListener(this, 1);
        managePromoClickListener = new OnClickListener(this, 5);
        manageBalanceClickListener = new OnClickListener(this, 4);
        // Schedules the first binding pass; every mask in executeBindings includes 0x20, so all
        // views get values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone is enough, because each branch in executeBindings
        // tests a mask that contains 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Asks the library to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a LiveData change not yet applied, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 16 are the same ids this class passes to notifyPropertyChanged for the
        // activity and the view model; any other id returns false so the caller knows the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ManageDetailAdsActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((ManageAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which appears only in mask 0x3a, so a new activity reformats the three promo
     * and gender strings but leaves visibility, colours and the image untouched.
     */
    public void setActivity(@Nullable ManageDetailAdsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which is in every data mask, so a new view model re-registers all three
     * LiveData observers and refreshes all bound values.
     */
    public void setViewModel(@Nullable ManageAdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0, 1 and 2 map to
        // loading, room and membership; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onRoomChanged((MutableLiveData<OwnerDataKostEntity>) object, fieldId);
            case 2 :
                return onMembershipChanged((MutableLiveData<OwnerMembershipEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Field id 0 means the whole LiveData value changed; only then is the bit set and true
        // returned, which lets the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomChanged(MutableLiveData<OwnerDataKostEntity> ViewModelRoom, int fieldId) {
        // Same rule as loading, setting bit 0x2 so the room blocks (masks 0x3a and 0x32)
        // recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMembershipChanged(MutableLiveData<OwnerMembershipEntity> ViewModelMembership, int fieldId) {
        // Same rule as loading, setting bit 0x4 so only the membership price text (mask 0x34)
        // recomputes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock; a change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so each is read once for the whole pass even if a setter
        // runs concurrently.
        ManageDetailAdsActivity activity = mActivity;
        ManageAdsViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingValue = false;
        String activityGetStringViewModelRoomGetPromoStatus = null;
        String activityGetStringViewModelRoomGetPromoTitle = null;
        String activityGetStringViewModelRoomGetGenderTitleDash = null;
        boolean promoStatusVisible = false;
        int viewModelRoomPromoStatusColor = 0;
        int viewModelGetGenderColorViewModelRoomValue = 0;
        String viewModelRoomPhotoUrlMedium = null;
        String viewModelRoomBalanceAvailableText = null;
        String viewModelRoomRoomTitle = null;
        String viewModelRoomAddress = null;
        boolean viewModelRoomTopAds = false;
        boolean notTopAds = false;
        boolean notApartmentProperty = false;
        boolean roomTitleVisible = false;
        String premiumBalanceUsedText = null;
        String premiumDailyBudgetText = null;
        String viewModelMembershipViewsRpText = null;

        // 0x3f covers all six bits; with none set nothing is computed and no view below is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is loading, view model or full rebind, e.g. a loading change alone (0x1) enters
            // here and skips the room and membership reads.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering under id 0 swaps the observer to the current LiveData, or drops it
                // when the view model is null, so later changes reach onLoadingChanged.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading().getValue()
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            // 0x3a is room, activity, view model or full rebind; activity is included because the
            // formatted strings below need activity.getString.
            if ((dirtyFlags & 0x3aL) != 0) {
                MutableLiveData<OwnerDataKostEntity> viewModelRoom = null;
                OwnerDataKostEntity viewModelRoomValue = null;
                int viewModelRoomPromoStatusText = 0;
                String viewModelRoomPromoTitle = null;
                int viewModelRoomPromoText = 0;
                int viewModelRoomGenderText = 0;
                String viewModelRoomPromoStatus = null;

                if (viewModel != null) {
                    // read viewModel.getRoom()
                    viewModelRoom = viewModel.getRoom();
                }
                updateLiveDataRegistration(1, viewModelRoom);

                if (viewModelRoom != null) {
                    // read viewModel.getRoom().getValue()
                    viewModelRoomValue = viewModelRoom.getValue();
                }

                // With no room value the int fields stay 0 and the strings stay null, and those
                // defaults flow into getTitleDash and getString below.
                if (viewModelRoomValue != null) {
                    viewModelRoomPromoStatusText = viewModelRoomValue.getPromoStatusText();
                    viewModelRoomPromoTitle = viewModelRoomValue.getPromoTitle();
                    viewModelRoomPromoText = viewModelRoomValue.getPromoText();
                    viewModelRoomGenderText = viewModelRoomValue.getGenderText();
                    viewModelRoomPromoStatus = viewModelRoomValue.getPromoStatus();
                }

                // getTitleDash turns each int field from the room into the resource id handed to
                // activity.getString.
                int promoStatusTitleDash = StringKt.getTitleDash(viewModelRoomPromoStatusText);
                int promoTextTitleDash = StringKt.getTitleDash(viewModelRoomPromoText);
                int genderTextTitleDash = StringKt.getTitleDash(viewModelRoomGenderText);

                // Promo status and promo title are passed as format arguments to their strings;
                // the gender string takes no argument. With no activity all three stay null, so
                // the views are cleared.
                if (activity != null) {
                    activityGetStringViewModelRoomGetPromoStatus = activity.getString(promoStatusTitleDash, viewModelRoomPromoStatus);
                    activityGetStringViewModelRoomGetPromoTitle = activity.getString(promoTextTitleDash, viewModelRoomPromoTitle);
                    activityGetStringViewModelRoomGetGenderTitleDash = activity.getString(genderTextTitleDash);
                }

                // Nested in the 0x3a branch because 0x32 is a subset of it; an activity-only
                // change (0x8) skips this part, since nothing in it uses the activity.
                if ((dirtyFlags & 0x32L) != 0) {
                    PhotoUrlEntity viewModelRoomPhotoUrl = null;
                    Long viewModelRoomPremiumBalanceUsed = null;
                    boolean viewModelRoomApartmentProperty = false;
                    Long viewModelRoomPremiumDailyBudget = null;

                    // promo status is shown only when it is not empty
                    promoStatusVisible = (viewModelRoomPromoStatus != null ? viewModelRoomPromoStatus.length() : 0) > 0;

                    // Each value here is read only when the room is present; otherwise the
                    // defaults (false, null, 0) leave the property hidden or blank.
                    if (viewModelRoomValue != null) {
                        viewModelRoomPromoStatusColor = viewModelRoomValue.getPromoStatusColor();
                        viewModelRoomPhotoUrl = viewModelRoomValue.getPhotoUrl();
                        viewModelRoomPremiumBalanceUsed = viewModelRoomValue.getPremiumBalanceUsed();
                        viewModelRoomBalanceAvailableText = viewModelRoomValue.getBalanceAvailableText();
                        viewModelRoomRoomTitle = viewModelRoomValue.getRoomTitle();
                        viewModelRoomApartmentProperty = viewModelRoomValue.isApartmentProperty();
                        viewModelRoomTopAds = viewModelRoomValue.isTopAds();
                        viewModelRoomAddress = viewModelRoomValue.getAddress();
                        viewModelRoomPremiumDailyBudget = viewModelRoomValue.getPremiumDailyBudget();
                    }

                    if (viewModel != null) {
                        // read ViewModel.getGenderColor(ViewModel.room.value)
                        viewModelGetGenderColorViewModelRoomValue = viewModel.getGenderColor(viewModelRoomValue);
                    }

                    if (viewModelRoomPhotoUrl != null) {
                        // read viewModel.room.value.photoUrl.medium
                        viewModelRoomPhotoUrlMedium = viewModelRoomPhotoUrl.getMedium();
                    }

                    // Inverted values drive views that must show when the flag is false: the
                    // gender label for non-apartment rooms and allocateInfoView when there are no
                    // top ads.
                    notApartmentProperty = !viewModelRoomApartmentProperty;
                    notTopAds = !viewModelRoomTopAds;
                    // The room block is visible only for a title of length at least 1; e.g. "Kos
                    // A" has length 5 and shows it, while null counts as length 0 and hides it.
                    roomTitleVisible = (viewModelRoomRoomTitle != null ? viewModelRoomRoomTitle.length() : 0) > 0;
                    // A null Long unboxes to 0, so a missing amount is still shown as "Rp"
                    // followed by formatPrice(0) rather than left blank.
                    premiumBalanceUsedText = "Rp" + ContextKt.formatPrice(ViewDataBinding.safeUnbox(viewModelRoomPremiumBalanceUsed));
                    premiumDailyBudgetText = "Rp" + ContextKt.formatPrice(ViewDataBinding.safeUnbox(viewModelRoomPremiumDailyBudget));
                }
            }

            // 0x34 is membership, view model or full rebind; only adsBalancePriceTextView depends
            // on it.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<OwnerMembershipEntity> viewModelMembership = null;
                OwnerMembershipEntity viewModelMembershipGetValue = null;

                if (viewModel != null) {
                    // read viewModel.getMembership()
                    viewModelMembership = viewModel.getMembership();
                }
                // Registered under id 2 so membership changes reach onMembershipChanged and set
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelMembership);

                if (viewModelMembership != null) {
                    // read viewModel.getMembership().getValue()
                    viewModelMembershipGetValue = viewModelMembership.getValue();
                }

                // read StringKt.formatRupiahPrice(viewModel.membership.value.viewsRp)
                viewModelMembershipViewsRpText = StringKt.formatRupiahPrice(viewModelMembershipGetValue != null ? viewModelMembershipGetValue.getViewsRp() : null);
            }
        }
        // Applies every room-derived value computed in the 0x32 block; the same mask guarantees
        // those locals were assigned in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            // adsAllocateInfoView and the manage-balance button show only for top ads,
            // allocateInfoView only without them.
            ViewKt.setVisible(this.adsAllocateInfoView, viewModelRoomTopAds);
            ViewKt.setVisible(this.allocateInfoView, notTopAds);
            TextViewBindingAdapter.setText(this.allocatedBalancePriceTextView, premiumDailyBudgetText);
            // The promo status label and its info text share one visibility, both driven by a
            // non-empty promo status.
            ViewKt.setVisible(this.infoStatusPromoTextView, promoStatusVisible);
            ViewKt.setVisible(this.manageBalanceButton, viewModelRoomTopAds);
            ViewKt.setVisible(this.roomLayout, roomTitleVisible);
            this.propertyGenderTextView.setTextColor(viewModelGetGenderColorViewModelRoomValue);
            ViewKt.setVisible(this.propertyGenderTextView, notApartmentProperty);
            TypeKt.loadImage(this.propertyImageView, viewModelRoomPhotoUrlMedium);
            TextViewBindingAdapter.setText(this.propertyLocationTextView, viewModelRoomAddress);
            TextViewBindingAdapter.setText(this.propertyNameTextView, viewModelRoomRoomTitle);
            TextViewBindingAdapter.setText(this.remainingBalancePriceTextView, viewModelRoomBalanceAvailableText);
            TextViewBindingAdapter.setText(this.remainingUsedPriceTextView, premiumBalanceUsedText);
            ViewKt.setVisible(this.statusPromoTextView, promoStatusVisible);
            // The colour is handed to setTextColorResource, so the room's promo status colour is
            // applied as a colour resource id.
            TextViewKt.setTextColorResource(this.statusPromoTextView, viewModelRoomPromoStatusColor);
        }
        // Membership-only update; runs on bit 0x4 without touching room views.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.adsBalancePriceTextView, viewModelMembershipViewsRpText);
        }
        // Only the loading view depends on the loading LiveData.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewKt.setVisible(this.loadingView, viewModelIsLoadingValue);
        }
        // Runs only on a full rebind because listeners and switch drawables never change with
        // data; a LiveData or variable change alone never reattaches them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.manageBalanceButton.setOnClickListener(manageBalanceClickListener);
            this.managePromoButton.setOnClickListener(managePromoClickListener);
            this.statisticAdsPeriodSelector.setOnClickListener(periodSelectorClickListener);
            this.statisticAdsTitleTextView.setOnClickListener(statisticTitleClickListener);
            this.statisticInfoImageView.setOnClickListener(statisticInfoClickListener);
            SwitchView.setThumbDrawable(this.topAdsSwitchView, com.weldelin.dabang.R.drawable.bg_white_main_color_selector_oval);
            SwitchView.setTrackDrawable(this.topAdsSwitchView, com.weldelin.dabang.R.drawable.bg_grey_main_color_selector_radius_12);
        }
        // Text for the gender, promo status and promo title views is set separately from the 0x32
        // block because it also depends on the activity (0x8); an activity change updates these
        // three texts only.
        if ((dirtyFlags & 0x3aL) != 0) {
            TextViewBindingAdapter.setText(this.propertyGenderTextView, activityGetStringViewModelRoomGetGenderTitleDash);
            TextViewBindingAdapter.setText(this.statusPromoTextView, activityGetStringViewModelRoomGetPromoStatus);
            TextViewBindingAdapter.setText(this.titlePromoTextView, activityGetStringViewModelRoomGetPromoTitle);
        }
    }

    /**
     * Title clicks, like info-icon clicks, call onStatisticInfoImageView on the activity.
     */
    private void onStatisticTitleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ManageDetailAdsActivity activity3 = mActivity;
        if (activity3 != null) {
            activity3.onStatisticInfoImageView();
        }
    }
    /**
     * Handles source id 2; does nothing until an activity is set.
     */
    private void onStatisticInfoClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ManageDetailAdsActivity activity2 = mActivity;
        if (activity2 != null) {
            activity2.onStatisticInfoImageView();
        }
    }
    /**
     * Handles source id 3 and calls onFilter on the activity, if one is set.
     */
    private void onPeriodSelectorClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ManageDetailAdsActivity activity1 = mActivity;
        if (activity1 != null) {
            activity1.onFilter();
        }
    }
    /**
     * Handles source id 4 and calls openBalanceAllocation on the activity; the button is only
     * visible for top-ads rooms.
     */
    private void onManageBalanceClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ManageDetailAdsActivity activity4 = mActivity;
        if (activity4 != null) {
            activity4.openBalanceAllocation();
        }
    }
    /**
     * Handles source id 5 and calls openAdsPromotion on the activity, if one is set.
     */
    private void onManagePromoClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ManageDetailAdsActivity activity = mActivity;
        if (activity != null) {
            activity.openAdsPromotion();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case matches an id given to an OnClickListener in the constructor; an unknown id
        // falls through and is ignored.
        switch(sourceId) {
            case 3: {
                onPeriodSelectorClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onStatisticInfoClick(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                onStatisticTitleClick(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                onManagePromoClick(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                onManageBalanceClick(sourceId, callbackArg_0);
                break;
            }
        }
    }

}
