/*
 * Binds the bill-detail screen: it turns the view model's invoice LiveData into text and section
 * visibility, and turns the show-detail LiveData into toggling of the detail panel. It also routes
 * four click sources back to the activity. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits under the lock, clears
 * them and refreshes only the view groups whose mask overlaps the snapshot. The activity and view
 * model are read again at click time, so clicks always act on the current pair.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives clicks through _internalCallbackOnClick, with a small integer source id that tells the
 * four clickable views apart.
 */
public class ActivityDetailBillBindingImpl extends ActivityDetailBillBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Views that have binding expressions but no public field in the parent binding; the
     * constructor fills them from fixed slots of the bindings array.
     */
    private final android.widget.TextView flashSaleTitleTextView;
    private final android.widget.LinearLayout flashSaleLayout;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout depositLayout;
    private final android.widget.LinearLayout penaltyLayout;
    private final android.widget.LinearLayout adminLayout;
    private final android.widget.LinearLayout discountLayout;
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag; slots 28
     * to 48 are filled this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor, for example
        // toolbarBillView at slot 28 is cast to RelativeLayout there.
        sViewsWithIds.put(com.weldelin.dabang.R.id.toolbarBillView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.billMyKostToolbarView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailBillView, 31);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.statusBillView, 32);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.headerView, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.InvoiceNumberTextView, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.DueDateTextView, 35);
        sViewsWithIds.put(com.weldelin.dabang.R.id.BillTextView, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.cutView, 37);
        sViewsWithIds.put(com.weldelin.dabang.R.id.DetailTagihanTextView, 38);
        sViewsWithIds.put(com.weldelin.dabang.R.id.flashSaleDescTextView, 39);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.additionalTextView, 40);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.additionalPriceRecyclerView, 41);
        sViewsWithIds.put(com.weldelin.dabang.R.id.DepositTextView, 42);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineDotView, 43);
        sViewsWithIds.put(com.weldelin.dabang.R.id.totalView, 44);
        sViewsWithIds.put(com.weldelin.dabang.R.id.TotalPaymentTextView, 45);
        sViewsWithIds.put(com.weldelin.dabang.R.id.showHideButton, 46);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.notifContractStatusPaymentView, 47);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.finishRentTextView, 48);
    }
    /**
     * The digits in these field names do not match the source ids passed at construction; go by
     * the second constructor argument, which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback230;
    /**
     * Bit 0x1 is showDetail, 0x2 is invoiceModel, 0x4 is the activity, 0x8 is the view model and
     * 0x10 means full invalidation. It starts at all ones and the constructor resets it to 0x10
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 49 slots, indices 0 to 48: tagged views fill 0 to 27 and the id map fills 28
        // to 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the showDetail and invoiceModel LiveData,
        // registered as ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[43]
            , (com.weldelin.dabang.helper.LoadingView) bindings[30]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            );
        // Clearing the tags that mapBindings used to find these views returns the tags to normal
        // use.
        this.BillValueTextView.setTag(null);
        this.DepositValueTextView.setTag(null);
        this.DueDateValueTextView.setTag(null);
        this.InvoiceNumberValueTextView.setTag(null);
        this.PenaltyTextView.setTag(null);
        this.PenaltyValueTextView.setTag(null);
        this.RentPriceTextView.setTag(null);
        this.RentPriceValueTextView.setTag(null);
        this.TotalPaymentValueTextView.setTag(null);
        this.adminTextView.setTag(null);
        this.adminValueTextView.setTag(null);
        this.copyUrlInvoice2TextView.setTag(null);
        this.detailBillHideDetail.setTag(null);
        this.detailBillShowDetail.setTag(null);
        this.discountTextView.setTag(null);
        this.discountValueTextView.setTag(null);
        this.flashSaleValueTextView.setTag(null);
        this.headerBillExpiredTextView.setTag(null);
        this.headerBillTextView.setTag(null);
        this.infoView.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flashSaleLayout = (android.widget.LinearLayout) bindings[10];
        this.flashSaleLayout.setTag(null);
        this.flashSaleTitleTextView = (android.widget.TextView) bindings[11];
        this.flashSaleTitleTextView.setTag(null);
        this.depositLayout = (android.widget.LinearLayout) bindings[13];
        this.depositLayout.setTag(null);
        this.penaltyLayout = (android.widget.LinearLayout) bindings[15];
        this.penaltyLayout.setTag(null);
        this.adminLayout = (android.widget.LinearLayout) bindings[18];
        this.adminLayout.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[21];
        this.discountLayout.setTag(null);
        this.toPaymentButton.setTag(null);
        // Tags the root with this binding so that a later bind on the same root view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback231 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        // Source id 1 copies the invoice number, 2 shows the detail, 3 hides it and 4 opens
        // payment. The listeners are made once and attached only on a full rebind.
        mCallback233 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback232 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x10 so the first executeBindings passes every mask test and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, not ORs, the flags. Every mask in executeBindings includes 0x10, so this
        // single bit refreshes everything.
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the activity bit 0x4 that no mask reads, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 16 to setViewModel. A wrong object type for a matched
        // id throws ClassCastException, while an unknown id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.BillMyKostActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.BillMyKostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.BillMyKostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit is in none of the executeBindings masks, because the activity is
            // only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the bindable property changed, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.BillMyKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for showDetail
        // and 1 for invoiceModel. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onShowDetailChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onInvoiceModelChanged((androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailPaymentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onShowDetailChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDetail, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInvoiceModelChanged(androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailPaymentModel> ViewModelInvoiceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceModelInvoiceNumber = null;
        java.lang.String viewModelInvoiceModelFlashSaleAmount = null;
        com.weldelin.dabang.ui.activities.BillMyKostActivity activity = mActivity;
        java.lang.String viewModelInvoiceModelDiscountText = null;
        java.lang.String viewModelInvoiceModelDepositAmount = null;
        com.weldelin.dabang.viewModels.BillMyKostViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoiceModelPenaltyTime = null;
        // These defaults are what the views receive when the view model or LiveData value is null:
        // false or 0 for flags and numbers, and null for strings.
        boolean viewModelShowDetail = false;
        java.lang.String viewModelInvoiceModelDiscountAmount = null;
        java.lang.String viewModelInvoiceModelPenaltyAmount = null;
        java.lang.String viewModelInvoiceModelPaymentDescription = null;
        int viewModelInvoiceModelDepositIndex = 0;
        java.lang.String viewModelInvoiceModelDueDatePayment = null;
        java.lang.String viewModelInvoiceModelBaseAmountTitle = null;
        int viewModelInvoiceModelPenaltyIndex = 0;
        java.lang.String viewModelInvoiceModelPaidStatusFormatted = null;
        java.lang.String viewInvoiceModelPaidAmountStringColonViewModelInvoiceModelPaidAmountString = null;
        boolean viewModelInvoiceModelIsFlashSaleVisibility = false;
        java.lang.String penaltyTimeText = null;
        int viewModelInvoiceModelAdminAmount = 0;
        int viewModelInvoiceModelDiscountSize = 0;
        java.lang.String viewModelInvoiceModelFlashSaleTitle = null;
        java.lang.String viewModelInvoiceModelBaseAmount = null;
        boolean adminVisible = false;
        java.lang.String viewModelInvoiceModelPaidAmountString = null;
        java.lang.String viewModelInvoiceModelAdminName = null;
        com.dormelor.pay.models.DetailPaymentModel viewModelInvoiceModel = null;
        java.lang.String dueDateText = null;
        boolean penaltyVisible = false;
        boolean depositVisible = false;
        boolean discountVisible = false;
        boolean viewShowDetail = false;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10. For example, setViewModel leaves 0x8, which
        // passes both inner masks, so both LiveData are fetched again from the new view model.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is showDetail, view model or full invalidation; an invoice-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDetailLiveData = null;
                if (viewModel != null) {
                    // read viewModel.showDetail
                    viewModelShowDetailLiveData = viewModel.getShowDetail();
                }
                // Registering a null LiveData drops the observer of the previous one, so swapping
                // view models stops updates from the old instance.
                updateLiveDataRegistration(0, viewModelShowDetailLiveData);
                // safeUnbox turns a null Boolean into false, so with no value the hide button and
                // info view are hidden and the show button is visible.
                viewModelShowDetail = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDetailLiveData != null ? viewModelShowDetailLiveData.getValue() : null);
                // read !showDetail
                viewShowDetail = !viewModelShowDetail;
            }
            // 0x1a is invoiceModel, view model or full invalidation. For example, a new invoice
            // value (0x2) rebinds all text here but leaves the detail toggles and listeners alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailPaymentModel> viewModelInvoiceModelLiveData = null;
                if (viewModel != null) {
                    // read viewModel.invoiceModel
                    viewModelInvoiceModelLiveData = viewModel.getInvoiceModel();
                }
                // Observes invoiceModel as local field 1. Its changes come back through
                // onInvoiceModelChanged and set bit 0x2.
                updateLiveDataRegistration(1, viewModelInvoiceModelLiveData);
                if (viewModelInvoiceModelLiveData != null) {
                    viewModelInvoiceModel = viewModelInvoiceModelLiveData.getValue();
                }

                if (viewModelInvoiceModel != null) {
                    // read viewModel.invoiceModel.paidAmountString
                    viewModelInvoiceModelPaidAmountString = viewModelInvoiceModel.getPaidAmountString();
                    // read viewModel.invoiceModel.flashSaleAmount
                    viewModelInvoiceModelFlashSaleAmount = viewModelInvoiceModel.getFlashSaleAmount();
                    // read viewModel.invoiceModel.paymentDescription
                    viewModelInvoiceModelPaymentDescription = viewModelInvoiceModel.getPaymentDescription();
                    // read viewModel.invoiceModel.depositIndex
                    viewModelInvoiceModelDepositIndex = viewModelInvoiceModel.getDepositIndex();
                    // read viewModel.invoiceModel.adminAmount
                    viewModelInvoiceModelAdminAmount = viewModelInvoiceModel.getAdminAmount();
                    // read viewModel.invoiceModel.penaltyAmount
                    viewModelInvoiceModelPenaltyAmount = viewModelInvoiceModel.getPenaltyAmount();
                    // read viewModel.invoiceModel.discountAmount
                    viewModelInvoiceModelDiscountAmount = viewModelInvoiceModel.getDiscountAmount();
                    // read viewModel.invoiceModel.discountText
                    viewModelInvoiceModelDiscountText = viewModelInvoiceModel.getDiscountText();
                    // read viewModel.invoiceModel.adminName
                    viewModelInvoiceModelAdminName = viewModelInvoiceModel.getAdminName();
                    // read viewModel.invoiceModel.depositAmount
                    viewModelInvoiceModelDepositAmount = viewModelInvoiceModel.getDepositAmount();
                    // read viewModel.invoiceModel.penaltyIndex
                    viewModelInvoiceModelPenaltyIndex = viewModelInvoiceModel.getPenaltyIndex();
                    // read viewModel.invoiceModel.showFlashSale
                    viewModelInvoiceModelIsFlashSaleVisibility = viewModelInvoiceModel.isShowFlashSale();
                    // read viewModel.invoiceModel.invoiceNumber
                    viewModelInvoiceModelInvoiceNumber = viewModelInvoiceModel.getInvoiceNumber();
                    // read viewModel.invoiceModel.penaltyTime
                    viewModelInvoiceModelPenaltyTime = viewModelInvoiceModel.getPenaltyTime();
                    // read viewModel.invoiceModel.discountSize
                    viewModelInvoiceModelDiscountSize = viewModelInvoiceModel.getDiscountSize();
                    // read viewModel.invoiceModel.flashSaleTitle
                    viewModelInvoiceModelFlashSaleTitle = viewModelInvoiceModel.getFlashSaleTitle();
                    // read viewModel.invoiceModel.dueDatePayment
                    viewModelInvoiceModelDueDatePayment = viewModelInvoiceModel.getDueDatePayment();
                    // read viewModel.invoiceModel.baseAmount
                    viewModelInvoiceModelBaseAmount = viewModelInvoiceModel.getBaseAmount();
                    // read viewModel.invoiceModel.baseAmountTitle
                    viewModelInvoiceModelBaseAmountTitle = viewModelInvoiceModel.getBaseAmountTitle();
                    // read viewModel.invoiceModel.paidStatusFormatted
                    viewModelInvoiceModelPaidStatusFormatted = viewModelInvoiceModel.getPaidStatusFormatted();
                }

                // read ": " + viewModel.invoiceModel.paidAmountString
                viewInvoiceModelPaidAmountStringColonViewModelInvoiceModelPaidAmountString = (": ") + (viewModelInvoiceModelPaidAmountString);
                // An index of -1 hides the deposit row, and 0 or more shows it. Penalty below uses
                // the same rule.
                depositVisible = (viewModelInvoiceModelDepositIndex) > (-1);
                // Admin and discount use a count or amount test instead: 0 hides the row, and for
                // example an admin amount of 5000 shows it.
                adminVisible = (viewModelInvoiceModelAdminAmount) > (0);
                penaltyVisible = (viewModelInvoiceModelPenaltyIndex) > (-1);
                // read " " + viewModel.invoiceModel.penaltyTime
                penaltyTimeText = (" ") + (viewModelInvoiceModelPenaltyTime);
                discountVisible = (viewModelInvoiceModelDiscountSize) > (0);
                // read ": " + viewModel.invoiceModel.dueDatePayment
                dueDateText = (": ") + (viewModelInvoiceModelDueDatePayment);
            }
        }
        // Same mask as the block that computes these values, so the views receive only values
        // computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BillValueTextView, viewInvoiceModelPaidAmountStringColonViewModelInvoiceModelPaidAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DepositValueTextView, viewModelInvoiceModelDepositAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DueDateValueTextView, dueDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.InvoiceNumberValueTextView, viewModelInvoiceModelInvoiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PenaltyTextView, penaltyTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PenaltyValueTextView, viewModelInvoiceModelPenaltyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.RentPriceTextView, viewModelInvoiceModelBaseAmountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.RentPriceValueTextView, viewModelInvoiceModelBaseAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TotalPaymentValueTextView, viewModelInvoiceModelPaidAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminTextView, viewModelInvoiceModelAdminName);
            // Takes the int amount, not a string, and formats it with setPriceRupiahWithoutSpaceLongArg.
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiahWithoutSpaceLongArg(this.adminValueTextView, viewModelInvoiceModelAdminAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, viewModelInvoiceModelDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValueTextView, viewModelInvoiceModelDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleValueTextView, viewModelInvoiceModelFlashSaleAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerBillExpiredTextView, viewModelInvoiceModelPaymentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerBillTextView, viewModelInvoiceModelPaidStatusFormatted);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.flashSaleLayout, viewModelInvoiceModelIsFlashSaleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleTitleTextView, viewModelInvoiceModelFlashSaleTitle);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.depositLayout, depositVisible);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.penaltyLayout, penaltyVisible);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.adminLayout, adminVisible);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.discountLayout, discountVisible);
        }
        // Listeners are attached only on full invalidation, which happens in the constructor. They
        // stay attached and read mActivity and mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.copyUrlInvoice2TextView.setOnClickListener(mCallback233);
            this.detailBillHideDetail.setOnClickListener(mCallback230);
            this.detailBillShowDetail.setOnClickListener(mCallback232);
            this.toPaymentButton.setOnClickListener(mCallback231);
        }
        // The hide button and info view follow showDetail while the show button follows its
        // negation, so exactly one toggle is visible at a time.
        if ((dirtyFlags & 0x19L) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.detailBillHideDetail, viewModelShowDetail);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.detailBillShowDetail, viewShowDetail);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.infoView, viewModelShowDetail);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so a setter running at the same time
        // cannot null them between the check and the call.
        switch(sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    com.weldelin.dabang.ui.activities.BillMyKostActivity activity = mActivity;
                    com.weldelin.dabang.viewModels.BillMyKostViewModel viewModel = mViewModel;
                    boolean activityJavaLangObjectNull = false;
                    boolean viewModelJavaLangObjectNull = false;
                    androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailPaymentModel> viewModelInvoiceModel = null;

                    // Copying the invoice number needs both the activity and the view model. If
                    // either is null, or the LiveData has no value, the click does nothing.
                    activityJavaLangObjectNull = (activity) != (null);
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (activityJavaLangObjectNull && viewModelJavaLangObjectNull) {
                        viewModelInvoiceModel = viewModel.getInvoiceModel();

                        if (viewModelInvoiceModel != null) {
                            com.dormelor.pay.models.DetailPaymentModel viewModelInvoiceModelValue = viewModelInvoiceModel.getValue();

                            if (viewModelInvoiceModelValue != null) {
                                activity.copyClipboard(viewModelInvoiceModelValue.getInvoiceNumber());
                            }
                        }
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    com.weldelin.dabang.ui.activities.BillMyKostActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;

                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        // Source 2 is the show-detail view and asks the activity to expand. The
                        // activity is expected to update showDetail, which then flips the toggles
                        // through bit 0x1.
                        activity.showHideDetail(true);
                    }
                    break;
                }
            case 3:
                {
                    // localize variables for thread safety
                    com.weldelin.dabang.ui.activities.BillMyKostActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;

                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        // Source 3 is the hide-detail view and collapses the panel. Like source 2
                        // it only needs the activity, not the view model.
                        activity.showHideDetail(false);
                    }
                    break;
                }
            case 4:
                {
                    // localize variables for thread safety
                    com.weldelin.dabang.ui.activities.BillMyKostActivity activity = mActivity;
                    com.weldelin.dabang.viewModels.BillMyKostViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    boolean activityJavaLangObjectNull = false;
                    androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailPaymentModel> viewModelInvoiceModel = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    activityJavaLangObjectNull = (activity) != (null);
                    if (viewModelJavaLangObjectNull && activityJavaLangObjectNull) {
                        viewModelInvoiceModel = viewModel.getInvoiceModel();

                        if (viewModelInvoiceModel != null) {
                            com.dormelor.pay.models.DetailPaymentModel viewModelInvoiceModelValue = viewModelInvoiceModel.getValue();

                            if (viewModelInvoiceModelValue != null) {
                                // Source 4 is the payment button. It passes the invoice link, not
                                // the invoice number, and needs both the activity and a loaded
                                // invoice value.
                                activity.toPayment(viewModelInvoiceModelValue.getInvoiceLink());
                            }
                        }
                    }
                    break;
                }
        }
    }
}
