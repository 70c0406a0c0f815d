/*
 * Binds the transaction history detail screen's views to a DetailTransactionHistoryViewModel, and
 * routes six click targets to a DetailTransactionHistoryActivity or to the view model. The
 * constructor pulls 55 views out of the inflated layout by slot index, creates one click callback
 * per button and calls invalidateAll. The two variable setters and the three observed LiveData
 * fields (firstLoad, details, emptyView) each OR a bit into mDirtyFlags, and the setters also ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * reapplies only the view groups whose mask matches. Clicks come back through
 * _internalCallbackOnClick, which reads the current activity or view model at click time, so
 * neither has to be set before the click listeners are attached.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each OnClickListener built with this instance and a
 * source id reports clicks to _internalCallbackOnClick. The source ids 1 to 6 given in the
 * constructor must match the cases in that switch.
 */
public class ActivityTransactionHistoryDetailBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * Public view references, each cast from a fixed slot of the bindings array. Those in slots 45
     * to 54 reach the array only through sViewsWithIds, and executeBindings never touches them.
     * The other public views (slots 0, 1, 11 and 39 to 44) get visibility or click listeners bound
     * below.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView costRecyclerView;
    @NonNull
    public final android.widget.LinearLayout csView;
    @NonNull
    public final android.widget.LinearLayout detailCostView;
    @NonNull
    public final android.widget.ImageView dotGenderImageView;
    @NonNull
    public final android.widget.FrameLayout downloadButton;
    @NonNull
    public final android.widget.LinearLayout emailButton;
    @NonNull
    public final android.widget.ImageView emailImageView;
    @NonNull
    public final android.widget.TextView emailTextView;
    @NonNull
    public final android.widget.FrameLayout emptyView;
    @NonNull
    public final android.widget.TextView hideButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyDetailContainerView;
    @NonNull
    public final com.weldelin.dabang.views.DetailToolbarView historyDetailToolbarView;
    @NonNull
    public final android.widget.TextView invoiceButton;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.core.widget.NestedScrollView parentView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView retryButton;
    @NonNull
    public final android.widget.TextView showButton;
    @NonNull
    public final android.widget.TextView viewAdsTextview;
    @NonNull
    public final android.widget.LinearLayout viewButton;
    /**
     * Read only inside the click callbacks. Its dirty bit 0x8 appears in no mask in
     * executeBindings, so setting it changes no bound view; it only decides where later clicks go.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity mActivity;
    /**
     * Source of the three observed LiveData fields and the target of the retry click. Its bit 0x10
     * is part of every view-model mask.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.transaction.DetailTransactionHistoryViewModel mViewModel;

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression.
     * mapBindings needs this table to put those views into slots 45 to 54.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids come from two different R classes; each one must resolve to the id actually used
        // in the inflated layout, or mapBindings leaves that slot null and the cast in the
        // constructor yields null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.historyDetailToolbarView, 45);
        sViewsWithIds.put(com.weldelin.dabang.R.id.dotGenderImageView, 46);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.viewAdsTextview, 47);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.invoiceButton, 48);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailCostView, 49);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.costRecyclerView, 50);
        sViewsWithIds.put(com.weldelin.dabang.R.id.csView, 51);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emailImageView, 52);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emailTextView, 53);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 54);
    }
    // dirty flag bits: 0x1 firstLoad, 0x2 details, 0x4 emptyView, 0x8 activity, 0x10 viewModel, 0x20 click listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.TextView kostInfoTextView;
    /**
     * Private views that carry binding expressions, filled only from the details value in
     * executeBindings. No code outside this class can reach them.
     */
    private final com.dormelor.pay.ui.views.RoundedImageView thumbnailImageView;
    private final android.widget.TextView ownerNameTextView;
    private final android.widget.TextView tenantNameTextView;
    private final android.widget.TextView invoiceNumberTextView;
    private final android.widget.TextView titleTextView;
    private final android.widget.LinearLayout baseCostContainer;
    private final android.widget.TextView baseCostNameTextView;
    private final android.widget.TextView baseCostPriceTextView;
    /**
     * Its visibility is always the inverse of emptyView's, so exactly one of the two is shown
     * after each emptyView rebind.
     */
    private final android.widget.LinearLayout contentContainer;
    private final android.widget.LinearLayout downPaymentCostContainer;
    private final android.widget.TextView downPaymentCostNameTextView;
    private final android.widget.TextView downPaymentCostPriceTextView;
    /**
     * Shown from the model's isShowFlashSale flag, unlike the other cost rows, which are shown
     * when their cost object is non-null.
     */
    private final android.widget.LinearLayout flashSaleContainer;
    private final android.widget.TextView flashSaleTitleTextView;
    private final android.widget.TextView flashSaleAmountTextView;
    /**
     * Only its visibility is bound, from the size of the additional-costs list; the list entries
     * themselves are not read here.
     */
    private final android.widget.LinearLayout additionalCostsContainer;
    /**
     * Shown only when the deposit price is above zero, so a deposit of 0 or a negative value hides
     * the row.
     */
    private final android.widget.LinearLayout depositContainer;
    private final android.widget.TextView depositPriceTextView;
    private final android.widget.LinearLayout fineCostContainer;
    private final android.widget.TextView paymentStatusTextView;
    private final android.widget.TextView fineCostNameTextView;
    private final android.widget.TextView fineCostPriceTextView;
    private final android.widget.LinearLayout adminCostContainer;
    private final android.widget.TextView adminCostNameTextView;
    private final android.widget.TextView adminCostPriceTextView;
    private final android.widget.LinearLayout discountCostContainer;
    private final android.widget.TextView discountTitleTextView;
    private final android.widget.TextView discountPriceTextView;
    private final android.widget.TextView paidAmountTextView;
    private final android.widget.TextView paidDateTextView;
    private final android.widget.TextView paymentDescriptionTextView;
    private final android.widget.TextView invoiceNameTextView;
    private final android.widget.TextView kostNameTextView;
    private final android.widget.TextView kostTypeTextView;
    private final android.widget.TextView roomNameTextView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener showButtonListener;
    @Nullable
    private final android.view.View.OnClickListener emailButtonListener;
    @Nullable
    private final android.view.View.OnClickListener hideButtonListener;
    @Nullable
    private final android.view.View.OnClickListener downloadButtonListener;
    @Nullable
    private final android.view.View.OnClickListener viewButtonListener;
    /**
     * The only listener whose callback goes to mViewModel rather than mActivity.
     */
    @Nullable
    private final android.view.View.OnClickListener retryButtonListener;

    /**
     * mapBindings walks the inflated root and returns a 55-slot array. Views carrying a binding
     * tag land in slots 0 to 44, and the views listed in sViewsWithIds land in 45 to 54.
     */
    public ActivityTransactionHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed fields. Local field ids 0, 1 and 2
     * (firstLoad, details, emptyView) are used by updateLiveDataRegistration and onFieldChange.
     */
    private ActivityTransactionHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.costRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[50];
        this.csView = (android.widget.LinearLayout) bindings[51];
        this.detailCostView = (android.widget.LinearLayout) bindings[49];
        this.dotGenderImageView = (android.widget.ImageView) bindings[46];
        this.downloadButton = (android.widget.FrameLayout) bindings[41];
        this.emailButton = (android.widget.LinearLayout) bindings[44];
        this.emailImageView = (android.widget.ImageView) bindings[52];
        this.emailTextView = (android.widget.TextView) bindings[53];
        this.emptyView = (android.widget.FrameLayout) bindings[42];
        this.hideButton = (android.widget.TextView) bindings[40];
        this.historyDetailContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.historyDetailToolbarView = (com.weldelin.dabang.views.DetailToolbarView) bindings[45];
        this.invoiceButton = (android.widget.TextView) bindings[48];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[54];
        this.parentView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.retryButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[43];
        this.showButton = (android.widget.TextView) bindings[39];
        this.viewAdsTextview = (android.widget.TextView) bindings[47];
        this.viewButton = (android.widget.LinearLayout) bindings[11];
        // Clearing the tags that mapBindings used to locate each bound view leaves them free for
        // other uses. The views in slots 45 to 54 had no such tag, so they are not cleared.
        this.downloadButton.setTag(null);
        this.emailButton.setTag(null);
        this.emptyView.setTag(null);
        this.hideButton.setTag(null);
        this.historyDetailContainerView.setTag(null);
        this.kostInfoTextView = (android.widget.TextView) bindings[10];
        this.kostInfoTextView.setTag(null);
        this.thumbnailImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[12];
        this.thumbnailImageView.setTag(null);
        this.ownerNameTextView = (android.widget.TextView) bindings[13];
        this.ownerNameTextView.setTag(null);
        this.tenantNameTextView = (android.widget.TextView) bindings[14];
        this.tenantNameTextView.setTag(null);
        this.invoiceNumberTextView = (android.widget.TextView) bindings[15];
        this.invoiceNumberTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[16];
        this.titleTextView.setTag(null);
        this.baseCostContainer = (android.widget.LinearLayout) bindings[17];
        this.baseCostContainer.setTag(null);
        this.baseCostNameTextView = (android.widget.TextView) bindings[18];
        this.baseCostNameTextView.setTag(null);
        this.baseCostPriceTextView = (android.widget.TextView) bindings[19];
        this.baseCostPriceTextView.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.downPaymentCostContainer = (android.widget.LinearLayout) bindings[20];
        this.downPaymentCostContainer.setTag(null);
        this.downPaymentCostNameTextView = (android.widget.TextView) bindings[21];
        this.downPaymentCostNameTextView.setTag(null);
        this.downPaymentCostPriceTextView = (android.widget.TextView) bindings[22];
        this.downPaymentCostPriceTextView.setTag(null);
        this.flashSaleContainer = (android.widget.LinearLayout) bindings[23];
        this.flashSaleContainer.setTag(null);
        this.flashSaleTitleTextView = (android.widget.TextView) bindings[24];
        this.flashSaleTitleTextView.setTag(null);
        this.flashSaleAmountTextView = (android.widget.TextView) bindings[25];
        this.flashSaleAmountTextView.setTag(null);
        this.additionalCostsContainer = (android.widget.LinearLayout) bindings[26];
        this.additionalCostsContainer.setTag(null);
        this.depositContainer = (android.widget.LinearLayout) bindings[27];
        this.depositContainer.setTag(null);
        this.depositPriceTextView = (android.widget.TextView) bindings[28];
        this.depositPriceTextView.setTag(null);
        this.fineCostContainer = (android.widget.LinearLayout) bindings[29];
        this.fineCostContainer.setTag(null);
        this.paymentStatusTextView = (android.widget.TextView) bindings[3];
        this.paymentStatusTextView.setTag(null);
        this.fineCostNameTextView = (android.widget.TextView) bindings[30];
        this.fineCostNameTextView.setTag(null);
        this.fineCostPriceTextView = (android.widget.TextView) bindings[31];
        this.fineCostPriceTextView.setTag(null);
        this.adminCostContainer = (android.widget.LinearLayout) bindings[32];
        this.adminCostContainer.setTag(null);
        this.adminCostNameTextView = (android.widget.TextView) bindings[33];
        this.adminCostNameTextView.setTag(null);
        this.adminCostPriceTextView = (android.widget.TextView) bindings[34];
        this.adminCostPriceTextView.setTag(null);
        this.discountCostContainer = (android.widget.LinearLayout) bindings[35];
        this.discountCostContainer.setTag(null);
        this.discountTitleTextView = (android.widget.TextView) bindings[36];
        this.discountTitleTextView.setTag(null);
        this.discountPriceTextView = (android.widget.TextView) bindings[37];
        this.discountPriceTextView.setTag(null);
        this.paidAmountTextView = (android.widget.TextView) bindings[38];
        this.paidAmountTextView.setTag(null);
        this.paidDateTextView = (android.widget.TextView) bindings[4];
        this.paidDateTextView.setTag(null);
        this.paymentDescriptionTextView = (android.widget.TextView) bindings[5];
        this.paymentDescriptionTextView.setTag(null);
        this.invoiceNameTextView = (android.widget.TextView) bindings[6];
        this.invoiceNameTextView.setTag(null);
        this.kostNameTextView = (android.widget.TextView) bindings[7];
        this.kostNameTextView.setTag(null);
        this.kostTypeTextView = (android.widget.TextView) bindings[8];
        this.kostTypeTextView.setTag(null);
        this.roomNameTextView = (android.widget.TextView) bindings[9];
        this.roomNameTextView.setTag(null);
        this.parentView.setTag(null);
        this.retryButton.setTag(null);
        this.showButton.setTag(null);
        this.viewButton.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        showButtonListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        emailButtonListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        hideButtonListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        downloadButtonListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        viewButtonListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        retryButtonListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every LiveData field, including any view model already set.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in. 0x20 is contained in every mask in executeBindings
     * (0x37, 0x31, 0x32, 0x34 and 0x20), so this one bit forces a full pass. It is also the only
     * route that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x8 from setActivity, even though no view group
     * reads that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 16 are the variable ids for activity and viewModel; setActivity and setViewModel
     * notify with the same values. Any other id returns false and stores nothing. An object of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.transaction.DetailTransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x8 and notifies property 1. Because 0x8 is in no mask, the
     * rebind requested here changes no views.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sits in all three view-model masks, so replacing the view model re-reads firstLoad,
     * details and emptyView and moves the LiveData observers to the new instances. Passing null
     * unregisters them, and the views fall back to their unboxed defaults.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.transaction.DetailTransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Dispatches a change from one of the three observed LiveData fields by its local id. The
     * boolean returned tells the base class whether to schedule a rebind; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstLoadChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDetailsChange((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.transactions.TransactionDetailModel>) object, fieldId);
            case 2 :
                return onEmptyViewChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which triggers the parentView visibility group (mask 0x31). Any
     * other fieldId is ignored and returns false.
     */
    private boolean onFirstLoadChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFirstLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2, which triggers the whole details group (mask 0x32), so any
     * change to the details value rewrites every text and cost row.
     */
    private boolean onDetailsChange(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.transactions.TransactionDetailModel> ViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x4, which triggers the emptyView and contentContainer visibility
     * pair (mask 0x34).
     */
    private boolean onEmptyViewChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every value for the groups whose bits are set, then
     * writes to the views. Locals start at null, false or 0, so a group with a null view model or
     * a null LiveData value writes those defaults.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while the
        // views are being written sets fresh bits, and those bits schedule another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that one pass sees a single view model even if setViewModel runs
        // on another thread meanwhile.
        com.weldelin.dabang.viewModels.transaction.DetailTransactionHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFirstLoad = null;
        boolean viewModelFirstLoadGetValue = false;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.transactions.TransactionDetailModel> viewModelDetails = null;
        com.weldelin.dabang.models.transactions.TransactionDetailModel viewModelDetailsValue = null;
        java.lang.String viewModelDetailsPaymentDescription = null;
        java.lang.String viewModelDetailsDownPaymentCostName = null;
        java.lang.String viewModelDetailsFlashSaleAmount = null;
        java.lang.String viewModelDetailsInvoiceName = null;
        int viewModelDetailsPaidAmount = 0;
        java.util.List<com.weldelin.dabang.models.transactions.AdditionalTransactionCostModel> viewModelDetailsAdditionalCosts = null;
        boolean viewModelDetailsShowFlashSale = false;
        java.lang.String viewModelDetailsDownPaymentCostPrice = null;
        java.util.List<com.weldelin.dabang.models.transactions.AdditionalTransactionCostModel> viewModelDetailsDiscountCost = null;
        com.weldelin.dabang.models.transactions.AdditionalTransactionCostModel viewModelDetailsDownPaymentCost = null;
        java.lang.String viewModelDetailsAdminCostName = null;
        java.lang.String viewModelDetailsFormattedKostType = null;
        com.weldelin.dabang.models.transactions.AdditionalTransactionCostModel viewModelDetailsFineCost = null;
        java.lang.String viewModelDetailsFormattedPaidDate = null;
        int viewModelDetailsBaseCostPrice = 0;
        com.weldelin.dabang.models.transactions.AdditionalTransactionCostModel viewModelDetailsBaseCost = null;
        java.lang.String activityKostName = null;
        java.lang.String activityKostRoomName = null;
        int viewModelDetailsDepositPrice = 0;
        java.lang.String viewModelDetailsBaseCostName = null;
        java.lang.String viewModelDetailsFineCostName = null;
        java.lang.String viewModelDetailsDiscountCostPrice = null;
        java.lang.String viewModelDetailsFlashSaleTitle = null;
        com.weldelin.dabang.models.transactions.AdditionalTransactionCostModel viewModelDetailsAdminCost = null;
        java.lang.String viewModelDetailsDiscountCostName = null;
        java.lang.String viewModelDetailsPaymentStatus = null;
        java.lang.String viewModelDetailsInvoiceNumber = null;
        java.lang.String viewModelDetailsTitleName = null;
        java.lang.String activityKostThumbnailPhoto = null;
        java.lang.String activityKostInfo = null;
        int activityKostFineCostPrice = 0;
        java.lang.String activityKostOwnerName = null;
        java.lang.String viewModelDetailsTenantName = null;
        int viewModelDetailsAdminCostPrice = 0;
        int viewModelDetailsAdditionalCostsSize = 0;
        // visibility of the cost rows
        boolean viewModelDetailsDiscountCostBoolean = false;
        boolean viewModelDetailsDownPaymentCostBoolean = false;
        boolean viewModelDetailsFineCostBoolean = false;
        boolean viewModelDetailsBaseCostBoolean = false;
        boolean viewModelDetailsDepositPriceBoolean = false;
        boolean viewModelDetailsAdminCostBoolean = false;
        boolean viewModelDetailsAdditionalCostsBoolean = false;
        java.lang.String detailTitle = null;
        java.lang.String discountTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyView = null;
        boolean viewModelEmptyViewGetValue = false;
        boolean viewModelEmptyViewContentToEmptyViewAndAnim = false;

        // 0x37 is the union of the three view-model masks, so a pass triggered only by 0x8
        // (activity) skips all value reading.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstLoad
                        viewModelFirstLoad = viewModel.isFirstLoad();
                    }
                    // Must run before getValue is read. It attaches an observer to the current
                    // firstLoad LiveData and drops the one on any earlier instance. A null
                    // argument just removes the observer.
                    updateLiveDataRegistration(0, viewModelFirstLoad);

                    // read viewModel.firstLoad.getValue()
                    viewModelFirstLoadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstLoad != null ? viewModelFirstLoad.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.details
                        viewModelDetails = viewModel.getDetails();
                    }
                    // Registers under local id 1. Rewrites of this LiveData reach onDetailsChange,
                    // and from there set bit 0x2.
                    updateLiveDataRegistration(1, viewModelDetails);


                    // A null LiveData leaves viewModelDetailsValue null. Every field below then
                    // keeps its default: null strings, 0 prices, false flags.
                    if (viewModelDetails != null) {
                        // read viewModel.details.getValue()
                        viewModelDetailsValue = viewModelDetails.getValue();
                    }


                    // The locals prefixed activity (kost name, room name, thumbnail, info, fine
                    // price, owner) are read from the details value here, not from mActivity.
                    if (viewModelDetailsValue != null) {
                        viewModelDetailsPaymentDescription = viewModelDetailsValue.getPaymentDescription();
                        viewModelDetailsDownPaymentCostName = viewModelDetailsValue.getDownPaymentCostName();
                        viewModelDetailsFlashSaleAmount = viewModelDetailsValue.getFlashSaleAmount();
                        viewModelDetailsInvoiceName = viewModelDetailsValue.getInvoiceName();
                        viewModelDetailsPaidAmount = viewModelDetailsValue.getPaidAmount();
                        viewModelDetailsAdditionalCosts = viewModelDetailsValue.getAdditionalCosts();
                        viewModelDetailsShowFlashSale = viewModelDetailsValue.isShowFlashSale();
                        viewModelDetailsDownPaymentCostPrice = viewModelDetailsValue.getDownPaymentCostPrice();
                        viewModelDetailsDiscountCost = viewModelDetailsValue.getDiscountCost();
                        viewModelDetailsDownPaymentCost = viewModelDetailsValue.getDownPaymentCost();
                        viewModelDetailsAdminCostName = viewModelDetailsValue.getAdminCostName();
                        viewModelDetailsFormattedKostType = viewModelDetailsValue.getFormattedKostType();
                        viewModelDetailsFineCost = viewModelDetailsValue.getFineCost();
                        viewModelDetailsFormattedPaidDate = viewModelDetailsValue.getFormattedPaidDate();
                        viewModelDetailsBaseCostPrice = viewModelDetailsValue.getBaseCostPrice();
                        viewModelDetailsBaseCost = viewModelDetailsValue.getBaseCost();
                        activityKostName = viewModelDetailsValue.getKostName();
                        activityKostRoomName = viewModelDetailsValue.formattedRoomName();
                        viewModelDetailsDepositPrice = viewModelDetailsValue.getDepositPrice();
                        viewModelDetailsBaseCostName = viewModelDetailsValue.getBaseCostName();
                        viewModelDetailsFineCostName = viewModelDetailsValue.getFineCostName();
                        viewModelDetailsDiscountCostPrice = viewModelDetailsValue.getDiscountCostPrice();
                        viewModelDetailsFlashSaleTitle = viewModelDetailsValue.getFlashSaleTitle();
                        viewModelDetailsAdminCost = viewModelDetailsValue.getAdminCost();
                        viewModelDetailsDiscountCostName = viewModelDetailsValue.getDiscountCostName();
                        viewModelDetailsPaymentStatus = viewModelDetailsValue.getPaymentStatus();
                        viewModelDetailsInvoiceNumber = viewModelDetailsValue.getInvoiceNumber();
                        viewModelDetailsTitleName = viewModelDetailsValue.getTitleName();
                        activityKostThumbnailPhoto = viewModelDetailsValue.getThumbnailPhoto();
                        activityKostInfo = viewModelDetailsValue.getInfoKost();
                        activityKostFineCostPrice = viewModelDetailsValue.getFineCostPrice();
                        activityKostOwnerName = viewModelDetailsValue.getOwnerName();
                        viewModelDetailsTenantName = viewModelDetailsValue.getTenantName();
                        viewModelDetailsAdminCostPrice = viewModelDetailsValue.getAdminCostPrice();
                    }

                    // A null list counts as size 0, so a missing list and an empty list both hide
                    // additionalCostsContainer.
                    viewModelDetailsAdditionalCostsSize = viewModelDetailsAdditionalCosts != null ? viewModelDetailsAdditionalCosts.size() : 0;
                    // These cost rows are shown whenever their cost object exists, whatever its
                    // price. For example, an admin cost object with price 0 still shows the row
                    // with the formatted 0.
                    viewModelDetailsDiscountCostBoolean = (viewModelDetailsDiscountCost) != (null);
                    viewModelDetailsDownPaymentCostBoolean = (viewModelDetailsDownPaymentCost) != (null);
                    viewModelDetailsFineCostBoolean = (viewModelDetailsFineCost) != (null);
                    viewModelDetailsBaseCostBoolean = (viewModelDetailsBaseCost) != (null);
                    // Deposit uses the price rather than an object check: a price of 150000 shows
                    // the row, and 0 hides it.
                    viewModelDetailsDepositPriceBoolean = (viewModelDetailsDepositPrice) > (0);
                    viewModelDetailsAdminCostBoolean = (viewModelDetailsAdminCost) != (null);
                    discountTitle = ("Potongan (") + (viewModelDetailsDiscountCostName);
                    // Prefixes the model's title name, so a title name "Kos A" becomes "Rincian
                    // Kos A".
                    detailTitle = ("Rincian ") + (viewModelDetailsTitleName);
                    viewModelDetailsAdditionalCostsBoolean = (viewModelDetailsAdditionalCostsSize) > (0);
                    discountTitle = (discountTitle) + (")");
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyView
                        viewModelEmptyView = viewModel.isEmptyView();
                    }
                    updateLiveDataRegistration(2, viewModelEmptyView);

                    // read viewModel.emptyView.getValue()
                    viewModelEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyView != null ? viewModelEmptyView.getValue() : null);

                    // read !viewModel.emptyView.getValue()
                    viewModelEmptyViewContentToEmptyViewAndAnim = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelEmptyViewGetValue));
            }
        }

        // Only invalidateAll sets 0x20, so the six listeners are attached once per invalidateAll,
        // not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.downloadButton.setOnClickListener(downloadButtonListener);
            this.emailButton.setOnClickListener(emailButtonListener);
            this.hideButton.setOnClickListener(hideButtonListener);
            this.retryButton.setOnClickListener(retryButtonListener);
            this.showButton.setOnClickListener(showButtonListener);
            this.viewButton.setOnClickListener(viewButtonListener);
        }
        // Writes the two visibilities from one source value, keeping emptyView and
        // contentContainer mutually exclusive.
        if ((dirtyFlags & 0x34L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyView, viewModelEmptyViewGetValue);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.contentContainer, viewModelEmptyViewContentToEmptyViewAndAnim);
        }
        // Applies every details-derived value in one block. A partial update is not possible,
        // because all these views share bit 0x2.
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kostInfoTextView, activityKostInfo);
                // thumbnailImageView gets the image through loadImage with the thumbnail string,
                // which is null when there is no details value.
                com.weldelin.dabang.helper.extensions.TypeKt.loadImage(this.thumbnailImageView, activityKostThumbnailPhoto);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameTextView, activityKostOwnerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantNameTextView, viewModelDetailsTenantName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNumberTextView, viewModelDetailsInvoiceNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, detailTitle);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.baseCostContainer, viewModelDetailsBaseCostBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseCostNameTextView, viewModelDetailsBaseCostName);
                // The int prices (base, deposit, fine, admin, paid) go through setPriceRupiah.
                // Down payment, flash sale and discount amounts are already strings in the model
                // and are set as plain text.
                com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.baseCostPriceTextView, viewModelDetailsBaseCostPrice);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.downPaymentCostContainer, viewModelDetailsDownPaymentCostBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downPaymentCostNameTextView, viewModelDetailsDownPaymentCostName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downPaymentCostPriceTextView, viewModelDetailsDownPaymentCostPrice);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.flashSaleContainer, viewModelDetailsShowFlashSale);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleTitleTextView, viewModelDetailsFlashSaleTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleAmountTextView, viewModelDetailsFlashSaleAmount);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.additionalCostsContainer, viewModelDetailsAdditionalCostsBoolean);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.depositContainer, viewModelDetailsDepositPriceBoolean);
                com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.depositPriceTextView, viewModelDetailsDepositPrice);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.fineCostContainer, viewModelDetailsFineCostBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentStatusTextView, viewModelDetailsPaymentStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fineCostNameTextView, viewModelDetailsFineCostName);
                com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.fineCostPriceTextView, activityKostFineCostPrice);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.adminCostContainer, viewModelDetailsAdminCostBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminCostNameTextView, viewModelDetailsAdminCostName);
                com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.adminCostPriceTextView, viewModelDetailsAdminCostPrice);
                com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.discountCostContainer, viewModelDetailsDiscountCostBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTitleTextView, discountTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceTextView, viewModelDetailsDiscountCostPrice);
                com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.paidAmountTextView, viewModelDetailsPaidAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidDateTextView, viewModelDetailsFormattedPaidDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDescriptionTextView, viewModelDetailsPaymentDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNameTextView, viewModelDetailsInvoiceName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kostNameTextView, activityKostName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kostTypeTextView, viewModelDetailsFormattedKostType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameTextView, activityKostRoomName);
        }
        // Runs last and depends only on firstLoad: parentView is visible exactly when firstLoad
        // unboxes to true.
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.parentView, viewModelFirstLoadGetValue);
        }
    }

    /**
     * Called by the OnClickListener instances with the source id given at construction. An id with
     * no case falls through and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            // Source id 1 belongs to viewButton and opens the room detail through the activity.
            case 1: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The field is copied into a local before the null check so the method runs on the
                // same object that was checked, even if setActivity changes the field meanwhile. A
                // null activity makes the click a no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openRoomDetail();
                }
                break;
            }
            // Source id 2 belongs to showButton and calls hideShowDetail with false.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.hideShowDetail(false);
                }
                break;
            }
            // Source id 6 belongs to emailButton and calls sendEmailToCS on the activity.
            case 6: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.sendEmailToCS();
                }
                break;
            }
            // Source id 3 belongs to hideButton and calls hideShowDetail with true, the opposite
            // argument from showButton.
            case 3: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.hideShowDetail(true);
                }
                break;
            }
            // Source id 4 belongs to downloadButton and calls downloadPdf on the activity.
            case 4: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.downloadPdf();
                }
                break;
            }
            // Source id 5 belongs to retryButton and is the only case that goes to the view model;
            // with no view model set, the click does nothing.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.weldelin.dabang.viewModels.transaction.DetailTransactionHistoryViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // reloadData is the view model's own method; any change it makes to firstLoad,
                    // details or emptyView comes back through onFieldChange and the dirty bits.
                    viewModel.reloadData();
                }
                break;
            }
        }
    }
}
