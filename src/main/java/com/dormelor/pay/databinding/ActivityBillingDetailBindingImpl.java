/*
 * Binds a billing-detail screen's views to a DetailBillingViewModel and sends its clicks to a
 * DetailBillingActivity. The constructor takes every view out of the inflated root and stores it
 * in a final field, creates six click listeners and calls invalidateAll. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. Click
 * handling reads mActivity at the moment of the click, so the listeners are attached once and
 * never rebound.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;

/**
 * Implementing the Listener interface lets each of the six OnClickListener objects call back into
 * _internalCallbackOnClick here. The number each listener was built with tells which view was
 * clicked.
 */
public class ActivityBillingDetailBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    /**
     * Each public view field below is final and is set once in the private constructor from the
     * bindings array. The index comes from the slot its id holds in sViewsWithIds, or it is a
     * fixed index for slots 0 to 13.
     */
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV additionalInfoComponentView;
    @NonNull
    public final com.dormelor.pay.ui.components.TitleWithActionComponent additionalPriceActionView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView additionalRecyclerView;
    @NonNull
    public final com.dormelor.pay.ui.components.BankInfoComponent bankComponentView;
    @NonNull
    public final android.widget.LinearLayout bankInfoView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout billingAppBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout billingCollapseToolbar;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView billingToolbar;
    @NonNull
    public final android.widget.LinearLayout billingView;
    @NonNull
    public final com.dormelor.pay.ui.components.CostItemComponent depositComponentView;
    @NonNull
    public final android.widget.FrameLayout detailInfoButtonView;
    @NonNull
    public final com.dormelor.pay.ui.components.DisbursementComponent disbursementCV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView discountRecyclerView;
    @NonNull
    public final android.widget.LinearLayout discountView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV downloadButtonView;
    @NonNull
    public final android.widget.LinearLayout downloadLinearLayout;
    @NonNull
    public final android.widget.LinearLayout dueDateView;
    @NonNull
    public final com.dormelor.pay.ui.components.SimpleEmptyStateComponent emptyComponentView;
    @NonNull
    public final com.dormelor.pay.ui.components.CostItemComponent fineComponentView;
    @NonNull
    public final android.widget.TextView hideDetailButton;
    @NonNull
    public final android.widget.LinearLayout invoiceView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox manualPayCheckBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherCostRecyclerView;
    @NonNull
    public final android.widget.LinearLayout otherCostView;
    @NonNull
    public final com.dormelor.pay.ui.components.CostItemComponent paidComponentView;
    @NonNull
    public final android.widget.ImageView refundArrowIcon;
    @NonNull
    public final android.view.View refundDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout refundInfoView;
    @NonNull
    public final android.widget.TextView refundSubtitle;
    @NonNull
    public final android.widget.TextView refundTitle;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView reminderButton;
    @NonNull
    public final android.widget.LinearLayout reminderLinearLayout;
    @NonNull
    public final android.widget.TextView reminderTextView;
    @NonNull
    public final com.dormelor.pay.ui.components.TitleWithActionComponent rentPriceActionView;
    @NonNull
    public final com.dormelor.pay.ui.components.CostItemComponent rentPriceComponentView;
    @NonNull
    public final android.widget.TextView showDetailButton;
    @NonNull
    public final android.view.View spaceLayout;
    @NonNull
    public final com.dormelor.pay.ui.components.InvoiceStatusComponent statusComponentView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.text.LabelCV statusInvoiceLabelCV;
    @NonNull
    public final com.dormelor.pay.ui.components.CostItemComponent subtotalComponentView;
    @NonNull
    public final androidx.core.widget.NestedScrollView successNestedView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.dormelor.pay.ui.components.UserInfoComponent tenantComponentView;
    @NonNull
    public final android.widget.TextView titleOtherCostTextView;
    @NonNull
    public final android.widget.TextView titlePageTextView;
    @NonNull
    public final com.dormelor.pay.ui.components.CostItemComponent totalDiscountComponentView;
    @NonNull
    public final com.dormelor.pay.ui.components.CostItemComponent totalPaidComponentView;
    /**
     * Read only inside _internalCallbackOnClick. No executeBindings mask includes the activity bit
     * 0x10, so changing the activity refreshes no view.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.billing.DetailBillingActivity mActivity;
    /**
     * Source of every bound value. executeBindings copies it into a local once per pass, and a
     * null model leaves each LiveData and value at its default.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.billing.DetailBillingViewModel mViewModel;


    /**
     * Maps view ids to their slots 14 to 55 in the bindings array and is passed to mapBindings
     * with the slot count 56. For example R.id.billingAppBar maps to 14, and the constructor casts
     * bindings[14] to billingAppBar. None of these slots is written by executeBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billingAppBar, 14);
        sViewsWithIds.put(R.id.billingCollapseToolbar, 15);
        sViewsWithIds.put(R.id.titlePageTextView, 16);
        sViewsWithIds.put(R.id.billingToolbar, 17);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(R.id.successNestedView, 19);
        sViewsWithIds.put(R.id.statusComponentView, 20);
        sViewsWithIds.put(R.id.statusInvoiceLabelCV, 21);
        sViewsWithIds.put(R.id.dueDateView, 22);
        sViewsWithIds.put(R.id.invoiceView, 23);
        sViewsWithIds.put(R.id.disbursementCV, 24);
        sViewsWithIds.put(R.id.tenantComponentView, 25);
        sViewsWithIds.put(R.id.billingView, 26);
        sViewsWithIds.put(R.id.rentPriceActionView, 27);
        sViewsWithIds.put(R.id.rentPriceComponentView, 28);
        sViewsWithIds.put(R.id.additionalPriceActionView, 29);
        sViewsWithIds.put(R.id.additionalRecyclerView, 30);
        sViewsWithIds.put(R.id.depositComponentView, 31);
        sViewsWithIds.put(R.id.fineComponentView, 32);
        sViewsWithIds.put(R.id.subtotalComponentView, 33);
        sViewsWithIds.put(R.id.discountView, 34);
        sViewsWithIds.put(R.id.discountRecyclerView, 35);
        sViewsWithIds.put(R.id.totalDiscountComponentView, 36);
        sViewsWithIds.put(R.id.paidComponentView, 37);
        sViewsWithIds.put(R.id.detailInfoButtonView, 38);
        sViewsWithIds.put(R.id.otherCostView, 39);
        sViewsWithIds.put(R.id.titleOtherCostTextView, 40);
        sViewsWithIds.put(R.id.otherCostRecyclerView, 41);
        sViewsWithIds.put(R.id.totalPaidComponentView, 42);
        sViewsWithIds.put(R.id.bankInfoView, 43);
        sViewsWithIds.put(R.id.bankComponentView, 44);
        sViewsWithIds.put(R.id.downloadLinearLayout, 45);
        sViewsWithIds.put(R.id.downloadButtonView, 46);
        sViewsWithIds.put(R.id.refundInfoView, 47);
        sViewsWithIds.put(R.id.refundTitle, 48);
        sViewsWithIds.put(R.id.refundSubtitle, 49);
        sViewsWithIds.put(R.id.refundArrowIcon, 50);
        sViewsWithIds.put(R.id.refundDivider, 51);
        sViewsWithIds.put(R.id.spaceLayout, 52);
        sViewsWithIds.put(R.id.emptyComponentView, 53);
        sViewsWithIds.put(R.id.reminderLinearLayout, 54);
        sViewsWithIds.put(R.id.reminderTextView, 55);
    }
    // views
    @NonNull
    public final android.widget.TextView invoiceLabelTextView;
    @NonNull
    public final android.widget.TextView payTextView;
    @NonNull
    public final android.widget.TextView invoiceDateTextView;
    @NonNull
    public final android.widget.TextView invoiceNumberTextView;
    @NonNull
    public final android.widget.TextView trackingTextView;
    @NonNull
    public final android.widget.LinearLayout tenantInfoLayout;
    @NonNull
    public final android.widget.LinearLayout unPaidLayout;
    // click callbacks
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback1;
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback6;

    /**
     * mapBindings walks the root and returns a 56-entry array, one slot per view, with 0 as the
     * root and 55 as reminderTextView; the private constructor then unpacks it.
     */
    public ActivityBillingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable local fields. It matches the ids 0 to 3
     * that updateLiveDataRegistration uses and onFieldChange switches on.
     */
    private ActivityBillingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        // Slot 6 is not named in sViewsWithIds; like every slot from 0 to 13, its index is fixed
        // and its view is one that executeBindings writes or gives a click listener.
        this.additionalInfoComponentView = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[6];
        this.additionalPriceActionView = (com.dormelor.pay.ui.components.TitleWithActionComponent) bindings[29];
        this.additionalRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[30];
        this.bankComponentView = (com.dormelor.pay.ui.components.BankInfoComponent) bindings[44];
        this.bankInfoView = (android.widget.LinearLayout) bindings[43];
        this.billingAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[14];
        this.billingCollapseToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15];
        this.billingToolbar = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[17];
        this.billingView = (android.widget.LinearLayout) bindings[26];
        this.depositComponentView = (com.dormelor.pay.ui.components.CostItemComponent) bindings[31];
        this.detailInfoButtonView = (android.widget.FrameLayout) bindings[38];
        this.disbursementCV = (com.dormelor.pay.ui.components.DisbursementComponent) bindings[24];
        this.discountRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[35];
        this.discountView = (android.widget.LinearLayout) bindings[34];
        this.downloadButtonView = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[46];
        this.downloadLinearLayout = (android.widget.LinearLayout) bindings[45];
        this.dueDateView = (android.widget.LinearLayout) bindings[22];
        this.emptyComponentView = (com.dormelor.pay.ui.components.SimpleEmptyStateComponent) bindings[53];
        this.fineComponentView = (com.dormelor.pay.ui.components.CostItemComponent) bindings[32];
        this.hideDetailButton = (android.widget.TextView) bindings[8];
        this.invoiceView = (android.widget.LinearLayout) bindings[23];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[13];
        this.manualPayCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[10];
        this.otherCostRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[41];
        this.otherCostView = (android.widget.LinearLayout) bindings[39];
        this.paidComponentView = (com.dormelor.pay.ui.components.CostItemComponent) bindings[37];
        this.refundArrowIcon = (android.widget.ImageView) bindings[50];
        this.refundDivider = (android.view.View) bindings[51];
        this.refundInfoView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[47];
        this.refundSubtitle = (android.widget.TextView) bindings[49];
        this.refundTitle = (android.widget.TextView) bindings[48];
        this.reminderButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[12];
        this.reminderLinearLayout = (android.widget.LinearLayout) bindings[54];
        this.reminderTextView = (android.widget.TextView) bindings[55];
        this.rentPriceActionView = (com.dormelor.pay.ui.components.TitleWithActionComponent) bindings[27];
        this.rentPriceComponentView = (com.dormelor.pay.ui.components.CostItemComponent) bindings[28];
        this.showDetailButton = (android.widget.TextView) bindings[7];
        this.spaceLayout = (android.view.View) bindings[52];
        this.statusComponentView = (com.dormelor.pay.ui.components.InvoiceStatusComponent) bindings[20];
        this.statusInvoiceLabelCV = (com.weldelin.dabang.lib.ui.component.text.LabelCV) bindings[21];
        this.subtotalComponentView = (com.dormelor.pay.ui.components.CostItemComponent) bindings[33];
        this.successNestedView = (androidx.core.widget.NestedScrollView) bindings[19];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18];
        this.tenantComponentView = (com.dormelor.pay.ui.components.UserInfoComponent) bindings[25];
        this.titleOtherCostTextView = (android.widget.TextView) bindings[40];
        this.titlePageTextView = (android.widget.TextView) bindings[16];
        this.totalDiscountComponentView = (com.dormelor.pay.ui.components.CostItemComponent) bindings[36];
        this.totalPaidComponentView = (com.dormelor.pay.ui.components.CostItemComponent) bindings[42];
        // Every slot from 0 to 13, the ones sViewsWithIds does not name, has its view's tag set to
        // null in the lines that follow.
        this.additionalInfoComponentView.setTag(null);
        this.hideDetailButton.setTag(null);
        this.loadingView.setTag(null);
        this.manualPayCheckBox.setTag(null);
        // The root CoordinatorLayout in slot 0 is not kept in a field; it only has its tag
        // cleared.
        androidx.coordinatorlayout.widget.CoordinatorLayout bindingBindingImpl = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        bindingBindingImpl.setTag(null);
        this.invoiceLabelTextView = (android.widget.TextView) bindings[1];
        this.invoiceLabelTextView.setTag(null);
        this.payTextView = (android.widget.TextView) bindings[11];
        this.payTextView.setTag(null);
        this.invoiceDateTextView = (android.widget.TextView) bindings[2];
        this.invoiceDateTextView.setTag(null);
        this.invoiceNumberTextView = (android.widget.TextView) bindings[3];
        this.invoiceNumberTextView.setTag(null);
        this.trackingTextView = (android.widget.TextView) bindings[4];
        this.trackingTextView.setTag(null);
        this.tenantInfoLayout = (android.widget.LinearLayout) bindings[5];
        this.tenantInfoLayout.setTag(null);
        this.unPaidLayout = (android.widget.LinearLayout) bindings[9];
        this.unPaidLayout.setTag(null);
        this.reminderButton.setTag(null);
        this.showDetailButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dormelor.pay.generated.callback.OnClickListener(this, 6);
        // The second argument is the sourceId that _internalCallbackOnClick switches on, and it
        // does not follow the field's digit. mCallback5 carries 6, mCallback4 carries 5,
        // mCallback3 carries 4, and mCallback6 carries 3.
        mCallback2 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dormelor.pay.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dormelor.pay.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dormelor.pay.generated.callback.OnClickListener(this, 3);
        // Called last, so all fields and listeners exist first. It replaces the all-ones starting
        // value of mDirtyFlags with the single bit 0x40; that field initializer already ran before
        // this constructor body.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x40 instead of OR-ing it in. Every mask in executeBindings includes 0x40,
     * so this one bit refreshes every bound view and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings takes and clears the flags.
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
     * Sends a variable id to the matching setter and returns whether the id belonged to this
     * binding. Any other id changes nothing and returns false, and a value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.billing.DetailBillingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.billing.DetailBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x10, notifies and requests a rebind. A pass with only 0x10
     * set updates no view; clicks pick up the new value through mActivity.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.billing.DetailBillingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which every model-dependent mask (0x61, 0x62, 0x64, 0x68) includes. The next
     * pass re-reads all four LiveData from the new model and re-registers local fields 0 to 3
     * against them.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.billing.DetailBillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Ids 0 to 3 are those given to
     * updateLiveDataRegistration in executeBindings, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(fieldId);
            case 1 :
                return onChangeViewModelShowTenantInfo(fieldId);
            case 2 :
                return onChangeViewModelShowAdditionalInfo(fieldId);
            case 3 :
                return onChangeViewModelDetailResponse(fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own dirty bit only when fieldId is BR._all and returns
     * whether it did. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowTenantInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowAdditionalInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetailResponse(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, recomputes only the values whose masks are hit, then
     * writes views. The write blocks test the same masks as the compute blocks, so a value left at
     * its default because its block was skipped is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so a concurrent setViewModel cannot swap the model halfway through the
        // pass.
        com.dormelor.pay.viewModels.billing.DetailBillingViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailResponseInvoiceNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAdditionalInfo = null;
        com.dormelor.pay.models.billing.DetailBillingModel viewModelDetailResponseValue = null;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.billing.DetailBillingModel> viewModelDetailResponse = null;
        boolean viewModelDetailResponseValueUnPaidStatus = false;
        boolean viewModelShowTenantInfoInvTrueFalse = false;
        java.lang.String viewModelDetailResponseInvoiceDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTenantInfo = null;
        java.lang.String viewModelDetailResponseInvoiceLabel = null;
        java.lang.String viewModelDetailResponseValueInvoiceNumber = null;
        java.lang.String viewModelDetailResponseValueInvoiceLabel = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingValue = false;
        java.lang.Boolean viewModelDetailResponseFromMamipay = null;
        boolean viewModelDetailResponseValueFromMamipay = false;
        boolean viewModelDetailResponseFromMamipayInvTrueFalse = false;
        java.lang.String viewModelDetailResponseValueInvoiceDate = null;
        java.lang.Boolean viewModelShowTenantInfoValue = null;
        boolean viewModelShowAdditionalInfoInvTrueFalse = false;
        java.lang.Boolean viewModelShowAdditionalInfoValue = null;

        // 0x6f is the union of the four value masks. With only the activity bit 0x10 set, nothing
        // here is recomputed.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Recomputes when the isLoading bit 0x1, the model bit 0x20 or the full-refresh bit
            // 0x40 is set. For example, dirtyFlags 0x2 (showTenantInfo only) skips this block,
            // since 0x2 & 0x61 is 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering under local field 0 sends later changes of this LiveData to
                    // onFieldChange case 0. Doing it every time the block runs keeps the
                    // registration on the current model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // safeUnbox turns a null Boolean into false, whether it comes from a missing
                    // model, a missing LiveData or an unset value.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // Same steps as isLoading, using mask 0x62 and local field 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTenantInfo
                        viewModelShowTenantInfo = viewModel.getShowTenantInfo();
                    }
                    updateLiveDataRegistration(1, viewModelShowTenantInfo);


                    if (viewModelShowTenantInfo != null) {
                        // read viewModel.showTenantInfo.getValue()
                        viewModelShowTenantInfoValue = viewModelShowTenantInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTenantInfo.getValue())
                    viewModelShowTenantInfoInvTrueFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTenantInfoValue);
            }
            // Same steps again, using mask 0x64 and local field 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAdditionalInfo
                        viewModelShowAdditionalInfo = viewModel.getShowAdditionalInfo();
                    }
                    updateLiveDataRegistration(2, viewModelShowAdditionalInfo);


                    if (viewModelShowAdditionalInfo != null) {
                        // read viewModel.showAdditionalInfo.getValue()
                        viewModelShowAdditionalInfoValue = viewModelShowAdditionalInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAdditionalInfo.getValue())
                    viewModelShowAdditionalInfoInvTrueFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAdditionalInfoValue);
            }
            // Recomputes the invoice strings, UnPaidStatus and the FromMamipay flags from
            // detailResponse's current value, using mask 0x68 and local field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailResponse
                        viewModelDetailResponse = viewModel.getDetailResponse();
                    }
                    updateLiveDataRegistration(3, viewModelDetailResponse);


                    if (viewModelDetailResponse != null) {
                        // read viewModel.detailResponse.getValue()
                        viewModelDetailResponseValue = viewModelDetailResponse.getValue();
                    }


                    // With a null model, LiveData or value, the three strings stay null,
                    // UnPaidStatus stays false and FromMamipay stays null; safeUnbox below turns
                    // that null into false.
                    if (viewModelDetailResponseValue != null) {
                        // read viewModel.detailResponse.getValue().InvoiceNumber
                        viewModelDetailResponseValueInvoiceNumber = viewModelDetailResponseValue.getInvoiceNumber();
                        // read viewModel.detailResponse.getValue().InvoiceDate
                        viewModelDetailResponseValueInvoiceDate = viewModelDetailResponseValue.getInvoiceDate();
                        // read viewModel.detailResponse.getValue().FromMamipay
                        viewModelDetailResponseFromMamipay = viewModelDetailResponseValue.getFromMamipay();
                        // read viewModel.detailResponse.getValue().InvoiceLabel
                        viewModelDetailResponseValueInvoiceLabel = viewModelDetailResponseValue.getInvoiceLabel();
                        // read viewModel.detailResponse.getValue().UnPaidStatus
                        viewModelDetailResponseValueUnPaidStatus = viewModelDetailResponseValue.isUnPaidStatus();
                    }
                viewModelDetailResponseInvoiceNumber = viewModelDetailResponseValueInvoiceNumber;
                viewModelDetailResponseInvoiceDate = viewModelDetailResponseValueInvoiceDate;
                viewModelDetailResponseInvoiceLabel = viewModelDetailResponseValueInvoiceLabel;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailResponse.getValue().FromMamipay)
                    viewModelDetailResponseValueFromMamipay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailResponseFromMamipay);
                    // read viewModel.detailResponse.getValue().FromMamipay != true
                    viewModelDetailResponseFromMamipayInvTrueFalse = !(viewModelDetailResponseValueFromMamipay);
            }
        }
        // Uses the same 0x64 mask that computed the value, so the view is written only when that
        // value was refreshed.
        if ((dirtyFlags & 0x64L) != 0) {

            AnyViewExtensionKt.setVisible(this.additionalInfoComponentView, viewModelShowAdditionalInfoInvTrueFalse);
        }
        // Click listeners depend on no variable, so they are attached only on the full refresh
        // from invalidateAll. Their ids are hideDetailButton 3, manualPayCheckBox 4, payTextView
        // 5, trackingTextView 1, reminderButton 6 and showDetailButton 2.
        if ((dirtyFlags & 0x40L) != 0) {

            this.hideDetailButton.setOnClickListener(mCallback6);
            this.manualPayCheckBox.setOnClickListener(mCallback3);
            this.payTextView.setOnClickListener(mCallback4);
            this.trackingTextView.setOnClickListener(mCallback1);
            this.reminderButton.setOnClickListener(mCallback5);
            this.showDetailButton.setOnClickListener(mCallback2);
        }
        // loadingView's visibility follows isLoading, which is false when isLoading is null or
        // unset.
        if ((dirtyFlags & 0x61L) != 0) {

            AnyViewExtensionKt.setVisible(this.loadingView, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // FromMamipay drives the checkbox twice: its unboxed value enables the box and its
            // negation checks it. True gives an enabled, unchecked box; false or null gives a
            // disabled, checked box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.manualPayCheckBox, viewModelDetailResponseFromMamipayInvTrueFalse);
            this.manualPayCheckBox.setEnabled(viewModelDetailResponseValueFromMamipay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceLabelTextView, viewModelDetailResponseInvoiceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDateTextView, viewModelDetailResponseInvoiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNumberTextView, viewModelDetailResponseInvoiceNumber);
            // UnPaidStatus is false whenever there is no detail value.
            AnyViewExtensionKt.setVisible(this.unPaidLayout, viewModelDetailResponseValueUnPaidStatus);
        }
        // showTenantInfo is passed on as unboxed, with null becoming false.
        if ((dirtyFlags & 0x62L) != 0) {

            AnyViewExtensionKt.setVisible(this.tenantInfoLayout, viewModelShowTenantInfoInvTrueFalse);
        }
    }
    /**
     * Handles every click listener created in the constructor, and sourceId picks the activity
     * method. Reading mActivity into a local once keeps a concurrent setActivity from changing it
     * between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dormelor.pay.ui.activities.billing.DetailBillingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, every click does nothing.
        if (activityJavaLangObjectNull) {
            switch(sourceId) {
                case 6: {
                    activity.openReminderDialog();
                    break;
                }
                case 2: {
                    activity.showDetailCost();
                    break;
                }
                // Ids 5 (payTextView) and 4 (manualPayCheckBox) both open the manual pay dialog.
                case 5: {
                    activity.openManualPayDialog();
                    break;
                }
                case 1: {
                    activity.openTrackingPage();
                    break;
                }
                case 4: {
                    activity.openManualPayDialog();
                    break;
                }
                case 3: {
                    activity.hideDetailCost();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.showTenantInfo
        flag 2 (0x4L): viewModel.showAdditionalInfo
        flag 3 (0x8L): viewModel.detailResponse
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
