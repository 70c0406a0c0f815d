/*
 * Binds the premium dashboard layout's views to an activity and a view model, and keeps them in
 * step with six LiveData registrations plus an included property-around binding. Setters and
 * observed changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, recomputes only the values whose bits are set, and writes them
 * to the views. Clicks go through per-view listeners that carry a source id to
 * _internalCallbackOnClick, which calls the matching activity method when an activity is set. The
 * included binding receives the activity and has its own pending bindings run at the end of every
 * pass.
 */
package com.weldelin.dabang.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.OwnerMembershipEntity;
import com.weldelin.dabang.entities.OwnerUserEntity;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.dabang.network.responses.AdsStatisticSummaryResponse;
import com.weldelin.dabang.network.responses.OwnerProfileResponse;
import com.weldelin.dabang.ui.activities.PremiumDashboardActivity;
import com.weldelin.dabang.viewModels.PremiumDashboardViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dormelor.pay.ui.views.SwitchView;

/**
 * Implements the click Listener interface so that every clickable view can share one dispatch
 * method, keyed by the integer source id given to each listener.
 */
public class ActivityPremiumDashboardBindingImpl extends ActivityPremiumDashboardBinding  implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout include: slot 2 of the binding array is the container, and the included
     * view_property_around layout fills slot 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 54 so the binding array has slots 0 to 53, which covers every index used below
        // and in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(2, 
            new String[] {"view_property_around"},
            new int[] {23},
            new int[] {com.weldelin.dabang.R.layout.view_property_around});
        // Maps view ids to binding-array slots for views that have an id but no expression of
        // their own; mapBindings finds them by id. The slots are 22 and 24 to 53.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.roundedRectangleLoadingView, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineOneView, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.premiumDashboardView, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.avatarImageView, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.centerGuideline, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.continuePaymentTextView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.paymentStatusCardView, 29);
        sViewsWithIds.put(com.weldelin.dabang.R.id.paymentStatusFragment, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.spacePaymentView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.spacePaymentBarrier, 32);
        sViewsWithIds.put(com.weldelin.dabang.R.id.space1View, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.moneyImageView, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.labelBalanceTextView, 35);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineTwoView, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.labelSellingTextView, 37);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoSellingTextView, 38);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.kosImageView, 39);
        sViewsWithIds.put(com.weldelin.dabang.R.id.apartmentImageView, 40);
        sViewsWithIds.put(com.weldelin.dabang.R.id.adsStatisticTextView, 41);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoAdsStatisticTextView, 42);
        sViewsWithIds.put(com.weldelin.dabang.R.id.statisticAdsScrollView, 43);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.statisticAdsView, 44);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineThreeView, 45);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertyAroundBarrier, 46);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineFourView, 47);
        sViewsWithIds.put(com.weldelin.dabang.R.id.labelActivateTextView, 48);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoActivateTextView, 49);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineFiveView, 50);
        sViewsWithIds.put(com.weldelin.dabang.R.id.labelPremiumPackageTextView, 51);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.lineView, 52);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.faqView, 53);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Container that hosts the included property-around layout, as declared by setIncludes for
     * slot 2.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Loading indicator whose visibility follows isLoading through registration id 4.
     */
    @NonNull
    private final LoadingView mboundView21;
    /**
     * Clickable text in slot 7; its listener, mCallback18 (source id 2), calls buyBalance.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * The eight listeners are final and built once in the constructor. They are attached to their
     * views only when executeBindings runs with the full-refresh bit 0x200.
     */
    @Nullable
    private final View.OnClickListener mCallback17;

    /**
     * Walks the root view tree once with mapBindings to fill a 54-slot array, using sIncludes and
     * sViewsWithIds, and then hands that array to the private constructor.
     */
    public ActivityPremiumDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the parent is the number of local observed-field ids, 0 to 6, that
        // onFieldChange switches on. The views after it are cast from their array slots in the
        // order the parent class expects.
        super(bindingComponent, root, 7
            , (TextView) bindings[5]
            , (TextView) bindings[41]
            , (AppCompatImageView) bindings[40]
            , (RoundedImageView) bindings[26]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[8]
            , (Switch) bindings[10]
            , (TextView) bindings[6]
            , (Guideline) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[53]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (AppCompatImageView) bindings[39]
            , (TextView) bindings[48]
            , (TextView) bindings[35]
            , (TextView) bindings[51]
            , (TextView) bindings[37]
            , (View) bindings[50]
            , (View) bindings[47]
            , (View) bindings[24]
            , (View) bindings[45]
            , (View) bindings[36]
            , (View) bindings[52]
            , (AppCompatImageView) bindings[34]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[29]
            , (FragmentContainerView) bindings[30]
            , (ScrollView) bindings[25]
            , (Barrier) bindings[46]
            , (ViewPropertyAroundBindingImpl) bindings[23]
            , (View) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[33]
            , (Barrier) bindings[32]
            , (View) bindings[31]
            , (HorizontalScrollView) bindings[43]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[44]
            , (TextView) bindings[19]
            );
        // These views were found by their tags during mapping. Clearing the tags afterwards leaves
        // each view's tag free and stops it from being matched again.
        this.activePeriodTextView.setTag(null);
        this.backImageView.setTag(null);
        this.balanceInfoPerDayImageView.setTag(null);
        this.balanceInfoPerDayTextView.setTag(null);
        this.balancePerDaySwitchView.setTag(null);
        this.balanceTextView.setTag(null);
        this.countApartmentTextView.setTag(null);
        this.countKosTextView.setTag(null);
        this.infoAdsStatisticLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.weldelin.dabang.helper.LoadingView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.packageNameTextView.setTag(null);
        this.packageView.setTag(null);
        this.seeApartmentTextView.setTag(null);
        this.seeKosTextView.setTag(null);
        this.seePackageTextView.setTag(null);
        this.seeStatisticAdsTextView.setTag(null);
        this.seeStatisticAdsView.setTag(null);
        this.statisticAdsTryAgainView.setTag(null);
        this.tryAgainStatisticAdsTextView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback22 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        // Each listener's second argument is the source id that _internalCallbackOnClick switches
        // on. For example, mCallback17 carries id 1, is attached to backImageView, and calls
        // onBackPressed.
        mCallback23 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, which attaches the listeners and
        // switch drawables and reads all data.
        invalidateAll();
    }

    /**
     * Marks everything as stale. Bit 0x200 is part of every mask checked in executeBindings, so
     * the next pass recomputes every value. The included binding is invalidated too, because it
     * keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x200 already selects every block, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        propertyAroundView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set, or when the included binding
     * has pending work of its own. Only then does it return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propertyAroundView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its integer id: 1 goes to setActivity and 16 goes to setViewModel. Any
     * other id leaves the fields untouched and returns false, so the caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.PremiumDashboardActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PremiumDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x80. Only the 0x280 block reads that bit, so a new
     * activity is simply passed on to the included binding. The click handlers read mActivity at
     * click time and need no rebind.
     */
    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.PremiumDashboardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x100. That bit is in every LiveData mask (0x301, 0x305,
     * 0x308, 0x310, 0x320 and 0x340), so a new view model makes the next pass re-read and
     * re-register all six LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PremiumDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding as well. LiveData registrations deliver
     * updates only while a lifecycle owner is set, so without this the included layout would not
     * react to its own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertyAroundView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local ids match the first argument of each updateLiveDataRegistration call in
     * executeBindings. A true result tells the base class that a bit was set, and it then requests
     * a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePropertyAround((com.weldelin.dabang.databinding.ViewPropertyAroundBindingImpl) object, fieldId);
            case 2 :
                return onChangeViewModelAdsStatisticSummaryResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.AdsStatisticSummaryResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.OwnerProfileResponse>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelActiveDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMembership((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerMembershipEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included binding is observed under local id 1, and a whole-object change sets bit 0x2.
     */
    private boolean onChangePropertyAround(com.weldelin.dabang.databinding.ViewPropertyAroundBindingImpl PropertyAround, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new ads-statistic response sets bit 0x4, which falls under mask 0x305 and so recomputes
     * both statistic visibilities.
     */
    private boolean onChangeViewModelAdsStatisticSummaryResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.AdsStatisticSummaryResponse> ViewModelAdsStatisticSummaryResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new profile response sets bit 0x8. That selects the 0x308 block for the counts and the
     * transaction-dependent views.
     */
    private boolean onChangeViewModelProfileResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.OwnerProfileResponse> ViewModelProfileResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same isLoading LiveData is registered a second time under id 4. Its bit, 0x10, drives
     * only the loading view in slot 21.
     */
    private boolean onChangeViewModelIsLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new active date sets bit 0x20, which updates the period text and the package view's
     * visibility.
     */
    private boolean onChangeViewModelActiveDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActiveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new membership value sets bit 0x40, which refreshes the balance and package-name texts.
     */
    private boolean onChangeViewModelMembership(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerMembershipEntity> ViewModelMembership, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. It reads only the LiveData whose bits are set, re-registers each one
     * so future changes are observed, derives texts and visibility flags, and writes just the
     * affected views. At the end it runs the included binding's pending work.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity and view model are read once so the whole pass works with one consistent
        // pair, even if a setter runs meanwhile.
        PremiumDashboardActivity activity = mActivity;
        PremiumDashboardViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingSafeUnbox = false;
        boolean hasAdsStatistic = false;
        boolean noAdsStatistic = false;
        boolean notHavingTransaction = false;
        String apartmentCountText = null;
        String kosCountText = null;
        boolean loadingViewVisible = false;
        String activePeriodText = null;
        boolean packageViewVisible = false;
        String viewModelMembershipPackageName = null;
        String viewModelMembershipRealBalance = null;
        boolean notLoading = false;
        boolean infoAdsStatisticVisible = false;
        boolean statisticAdsTryAgainVisible = false;

        // 0x37d is the union of the bits for all six LiveData registrations, the view model and
        // the full refresh. It leaves out 0x2 and 0x80, which need no view-model data.
        if ((dirtyFlags & 0x37dL) != 0) {

            // Runs for an isLoading change under id 0, a new view model, or a full refresh.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registration also runs with null. A missing view model therefore replaces
                    // any earlier observer under id 0 rather than leaving a stale one.
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // 0x305 covers ads-statistic changes, a new view model, and the full refresh.
            if ((dirtyFlags & 0x305L) != 0) {
                    MutableLiveData<AdsStatisticSummaryResponse> viewModelAdsStatisticSummaryResponse = null;
                    AdsStatisticSummaryResponse adsStatisticSummaryResponse = null;

                    if (viewModel != null) {
                        // read viewModel.adsStatisticSummaryResponse
                        viewModelAdsStatisticSummaryResponse = viewModel.getAdsStatisticSummaryResponse();
                    }
                    updateLiveDataRegistration(2, viewModelAdsStatisticSummaryResponse);

                    if (viewModelAdsStatisticSummaryResponse != null) {
                        // read viewModel.adsStatisticSummaryResponse.getValue()
                        adsStatisticSummaryResponse = viewModelAdsStatisticSummaryResponse.getValue();
                    }

                    // read viewModel.adsStatisticSummaryResponse.getValue() != null
                    hasAdsStatistic = adsStatisticSummaryResponse != null;
                    // read viewModel.adsStatisticSummaryResponse.getValue() == null
                    noAdsStatistic = adsStatisticSummaryResponse == null;
                    // Records the branch taken as extra bits: 0x800 or 0x400 from hasAdsStatistic,
                    // and 0x2000 or 0x1000 from noAdsStatistic. The two booleans are always
                    // opposite, so exactly one of 0x800 and 0x2000 ends up set, and the 0x2800
                    // block below runs after every pass through this one.
                    if((dirtyFlags & 0x305L) != 0) {
                        if(hasAdsStatistic) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x305L) != 0) {
                        if(noAdsStatistic) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
            // 0x308 covers profile changes, a new view model, and the full refresh.
            if ((dirtyFlags & 0x308L) != 0) {
                    MutableLiveData<OwnerProfileResponse> viewModelProfileResponse1 = null;
                    OwnerProfileResponse viewModelProfileResponse = null;
                    OwnerMembershipEntity viewModelProfileResponseMembership = null;
                    OwnerUserEntity viewModelProfileResponseUser = null;
                    boolean viewModelMembershipIsHavingTransaction = false;
                    int apartmentTotalActive = 0;
                    int kostTotalActive = 0;

                    if (viewModel != null) {
                        // read viewModel.profileResponse
                        viewModelProfileResponse1 = viewModel.getProfileResponse();
                    }
                    updateLiveDataRegistration(3, viewModelProfileResponse1);

                    if (viewModelProfileResponse1 != null) {
                        // read viewModel.profileResponse.getValue()
                        viewModelProfileResponse = viewModelProfileResponse1.getValue();
                    }

                    // With no profile value, membership and user stay null. The counts then
                    // default to 0 and notHavingTransaction becomes true, giving "0 Apartemen", "0
                    // Kos" and visible balance-per-day views.
                    if (viewModelProfileResponse != null) {
                        // read viewModel.profileResponse.getValue().getMembership()
                        viewModelProfileResponseMembership = viewModelProfileResponse.getMembership();
                        // read viewModel.profileResponse.getValue().getUser()
                        viewModelProfileResponseUser = viewModelProfileResponse.getUser();
                    }

                    if (viewModelProfileResponseMembership != null) {
                        // read viewModel.profileResponse.getValue().getMembership().isHavingTransaction()
                        viewModelMembershipIsHavingTransaction = viewModelProfileResponseMembership.isHavingTransaction();
                    }

                    // For example, a user with 3 active apartments and 5 active kos yields "3
                    // Apartemen" and "5 Kos" below.
                    if (viewModelProfileResponseUser != null) {
                        // read viewModel.profileResponse.getValue().getUser().getApartmentTotalActive()
                        apartmentTotalActive = viewModelProfileResponseUser.getApartmentTotalActive();
                        // read viewModel.profileResponse.getValue().getUser().getKostTotalActive()
                        kostTotalActive = viewModelProfileResponseUser.getKostTotalActive();
                    }

                    // read !viewModel.profileResponse.getValue().getMembership().isHavingTransaction()
                    notHavingTransaction = !viewModelMembershipIsHavingTransaction;
                    // read viewModel.profileResponse.getValue().getUser().getApartmentTotalActive() + " Apartemen"
                    apartmentCountText = apartmentTotalActive + " Apartemen";
                    // read viewModel.profileResponse.getValue().getUser().getKostTotalActive() + " Kos"
                    kosCountText = kostTotalActive + " Kos";
            }
            // Reads the same isLoading value as the first block, but under registration id 4. It
            // feeds only loadingViewVisible for the view in slot 21.
            if ((dirtyFlags & 0x310L) != 0) {
                    MutableLiveData<Boolean> viewModelIsLoading1 = null;
                    Boolean viewModelIsLoading1GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading1);

                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoading1GetValue = viewModelIsLoading1.getValue();
                    }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    loadingViewVisible = ViewDataBinding.safeUnbox(viewModelIsLoading1GetValue);
            }
            // 0x320 covers active-date changes, a new view model, and the full refresh.
            if ((dirtyFlags & 0x320L) != 0) {
                    MutableLiveData<String> viewModelActiveDate = null;
                    String viewModelActiveDateGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.activeDate
                        viewModelActiveDate = viewModel.getActiveDate();
                    }
                    updateLiveDataRegistration(5, viewModelActiveDate);

                    if (viewModelActiveDate != null) {
                        // read viewModel.activeDate.getValue()
                        viewModelActiveDateGetValue = viewModelActiveDate.getValue();
                    }

                    // read "Aktif s.d " + viewModel.activeDate.getValue()
                    activePeriodText = "Aktif s.d " + viewModelActiveDateGetValue;
                    // the package view is shown only when an active date is known
                    packageViewVisible = (viewModelActiveDateGetValue != null ? viewModelActiveDateGetValue.length() : 0) > 0;
            }
            // 0x340 covers membership changes. With a null membership, both texts stay null and
            // the two text views are set to null text.
            if ((dirtyFlags & 0x340L) != 0) {
                    MutableLiveData<OwnerMembershipEntity> viewModelMembership1 = null;
                    OwnerMembershipEntity viewModelMembership = null;

                    if (viewModel != null) {
                        // read viewModel.membership
                        viewModelMembership1 = viewModel.getMembership();
                    }
                    updateLiveDataRegistration(6, viewModelMembership1);

                    if (viewModelMembership1 != null) {
                        // read viewModel.membership.getValue()
                        viewModelMembership = viewModelMembership1.getValue();
                    }

                    if (viewModelMembership != null) {
                        // read viewModel.membership.getValue().getPackageName()
                        viewModelMembershipPackageName = viewModelMembership.getPackageName();
                        // read viewModel.membership.getValue().getRealBalance()
                        viewModelMembershipRealBalance = viewModelMembership.getRealBalance();
                    }
            }
        }

        // Runs whenever 0x800 or 0x2000 was set by the statistic block, because both statistic
        // views need notLoading. It reads isLoading again and re-registers it under id 0.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                // read !safeUnbox(viewModel.isLoading.getValue())
                notLoading = !viewModelIsLoadingSafeUnbox;
        }

        // Worked case: with a null response and isLoading false, noAdsStatistic and notLoading are
        // both true, so the try-again view shows and the info layout hides. While isLoading is
        // true, both stay hidden.
        if ((dirtyFlags & 0x305L) != 0) {
                // the statistic views are shown only once loading has finished
                statisticAdsTryAgainVisible = noAdsStatistic ? notLoading : false;
                infoAdsStatisticVisible = hasAdsStatistic ? notLoading : false;
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
            // Only the views tied to the set bits are written. This avoids touching views whose
            // data did not change.
            TextViewBindingAdapter.setText(this.activePeriodTextView, activePeriodText);
            ViewKt.setVisible(this.packageView, packageViewVisible);
        }
        // Runs only on a full refresh. Listeners and switch drawables do not depend on any data,
        // so attaching them once is enough.
        if ((dirtyFlags & 0x200L) != 0) {
            this.backImageView.setOnClickListener(mCallback17);
            this.balanceInfoPerDayImageView.setOnClickListener(mCallback19);
            SwitchView.setThumbDrawable(this.balancePerDaySwitchView, R.drawable.bg_white_main_color_selector_oval);
            SwitchView.setTrackDrawable(this.balancePerDaySwitchView, R.drawable.bg_grey_main_color_selector_radius_12);
            this.mboundView7.setOnClickListener(mCallback18);
            this.seeApartmentTextView.setOnClickListener(mCallback21);
            this.seeKosTextView.setOnClickListener(mCallback20);
            this.seePackageTextView.setOnClickListener(mCallback24);
            this.seeStatisticAdsTextView.setOnClickListener(mCallback22);
            this.tryAgainStatisticAdsTextView.setOnClickListener(mCallback23);
        }
        // All three balance-per-day views share one flag: they are shown only when the membership
        // reports no transaction.
        if ((dirtyFlags & 0x308L) != 0) {
            ViewKt.setVisible(this.balanceInfoPerDayImageView, notHavingTransaction);
            ViewKt.setVisible(this.balanceInfoPerDayTextView, notHavingTransaction);
            ViewKt.setVisible(this.balancePerDaySwitchView, notHavingTransaction);
            TextViewBindingAdapter.setText(this.countApartmentTextView, apartmentCountText);
            TextViewBindingAdapter.setText(this.countKosTextView, kosCountText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTextView, viewModelMembershipRealBalance);
            TextViewBindingAdapter.setText(this.packageNameTextView, viewModelMembershipPackageName);
        }
        // Applies the two visibilities derived in the 0x305 block. Both depend on the statistic
        // response as well as on the loading state.
        if ((dirtyFlags & 0x305L) != 0) {
            ViewKt.setVisible(this.infoAdsStatisticLinearLayout, infoAdsStatisticVisible);
            ViewKt.setVisible(this.statisticAdsTryAgainView, statisticAdsTryAgainVisible);
        }
        // The loading view in slot 21 follows isLoading directly through registration id 4.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewKt.setVisible(this.mboundView21, loadingViewVisible);
        }
        // 0x280 combines the activity bit and the full-refresh bit, so the included layout
        // receives the activity whenever either changes.
        if ((dirtyFlags & 0x280L) != 0) {
            this.propertyAroundView.setVariable(com.weldelin.dabang.BR.activity, activity);
        }
        // The rounded loading placeholder follows the isLoading value read under id 0, in either
        // the first block or the 0x2800 block.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewKt.setVisible(this.roundedRectangleLoadingView, viewModelIsLoadingSafeUnbox);
        }
        // Runs after the activity has been passed on, so the included binding's own pass sees the
        // current activity.
        executeBindingsOn(propertyAroundView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to each listener in the constructor: 1 back, 2
        // buyBalance, 3 balance info, 4 kos, 5 apartment, 6 statistics, 7 retry statistics, 8
        // premium package.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                // The activity is copied into a local before the null check, so the call uses the
                // same reference that was checked. With no activity, the click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from backImageView through mCallback17.
                    activity.onBackPressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from seeStatisticAdsTextView through mCallback22.
                    activity.openStatisticAds();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from tryAgainStatisticAdsTextView through mCallback23. This view is
                    // shown only when no statistic response exists and loading has finished.
                    activity.refreshStatisticAds();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from seeKosTextView through mCallback20.
                    activity.openKos();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from seeApartmentTextView through mCallback21.
                    activity.openApartment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from the text view in slot 7 through mCallback18.
                    activity.buyBalance();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from seePackageTextView through mCallback24.
                    activity.seePremiumPackage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.PremiumDashboardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from balanceInfoPerDayImageView through mCallback19. That view is
                    // visible only when the membership has no transaction.
                    activity.onBalancePerDayInfoImageView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
