/*
 * Keeps the payment tenant views in step with a DetailTenantViewModel by recording which inputs
 * changed in the bit mask mDirtyFlags and then applying only the affected updates. Three things
 * set bits in the mask and ask for a rebind: setViewModel and the two LiveData observers, one for
 * contract detail and one for contract status. executeBindings later takes and clears the mask
 * under the lock, reads the model, re-registers the LiveData it found, and writes text, progress,
 * prices, click listeners and button visibility. Bit 0x1 stands for detail data, 0x2 for status
 * data, 0x4 for the model itself and 0x8 for a full refresh, so a change in one LiveData leaves
 * the views fed by the other untouched.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class FragmentPaymentTenantBindingImpl extends FragmentPaymentTenantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the resource ids of views without binding expressions to slots 12–21 of the
        // bindings array. Slots 0–11 hold the views that carry expressions; the constructor clears
        // their tags below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paymentTitleTextView, 12);
        sViewsWithIds.put(R.id.paymentCountTextView, 13);
        sViewsWithIds.put(R.id.rangeYearView, 14);
        sViewsWithIds.put(R.id.yearTitleTextView, 15);
        sViewsWithIds.put(R.id.yearTextView, 16);
        sViewsWithIds.put(R.id.arrowImageView, 17);
        sViewsWithIds.put(R.id.yearSpinner, 18);
        sViewsWithIds.put(R.id.invoicesView, 19);
        sViewsWithIds.put(R.id.detailPaymentRecyclerView, 20);
        sViewsWithIds.put(R.id.emptyInvoiceTextView, 21);
    }
    /**
     * Root LinearLayout in slot 0. It is used only to clear its tag during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener objects are created on the first bind and then reused. setValue swaps the model
     * inside them instead of allocating a new listener on every rebind.
     */
    @Nullable
    private OnClickListenerImpl editContractListener;
    @Nullable
    private OnClickListenerImpl1 endContractListener;

    public FragmentPaymentTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the highest index used, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one per observed LiveData (ids 0 and 1 in
        // onFieldChange). The slots are passed in the parent's parameter order: slot 17 becomes
        // arrowImageView, 9 becomes billingDateTextView, and so on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // The twelve views in slots 0–11 were found through their layout tags, so each of those
        // tags is cleared once the view has been resolved.
        this.billingDateTextView.setTag(null);
        this.checkinTextView.setTag(null);
        this.checkoutTextView.setTag(null);
        this.editContractButton.setTag(null);
        this.endContractButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentProgressBar.setTag(null);
        this.progressContractTextView.setTag(null);
        this.progressTransferredTextView.setTag(null);
        this.totalAmountRentTextView.setTag(null);
        this.totalPaymentReceivedTextView.setTag(null);
        this.typeRentTextView.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view can find it.
        setRootTag(root);
        // The field initializer sets every bit first, and this call then replaces the mask with
        // 0x8. The result is that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because each mask tested in executeBindings (0xc, 0xd
                // and 0xe) contains it, so every group of reads and writes runs. Plain assignment
                // also drops any bits set earlier.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter call or LiveData change, and stays true until executeBindings
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the model by BR id. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.DetailTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DetailTenantViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe. A new model therefore refreshes the listeners, the
            // detail views and the status views together, and re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anything observing this binding's own bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots given to updateLiveDataRegistration. Any other id reports no
        // change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailContractResponse((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse>) object, fieldId);
            case 1 :
                return onChangeContractStatusResponse((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailContractResponse(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse> ViewModelDetailContractResponse, int fieldId) {
        // Only BR._all, the id for a whole-value change, counts as a change. 0x1 falls only in
        // mask 0xd, so a detail emission rewrites only the detail-bound views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractStatusResponse(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse> ViewModelContractStatusResponse, int fieldId) {
        // 0x2 falls only in mask 0xe, so a status emission recomputes only the end contract
        // button's visibility.
        if (fieldId == BR._all) {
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
            // The mask is copied and zeroed under the same lock the setters use. A change that
            // arrives while views are being written sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one model.
        com.dormelor.pay.viewModels.DetailTenantViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null: null text, zero progress and amounts, no listeners, and false for the type check.
        boolean viewModelIsTypeMamiPayViewBindingUtilsIsMamipay = false;
        com.dormelor.pay.networks.responses.ContractStatusResponse viewModelContractStatusResponseGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse> viewModelContractStatusResponse = null;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse> viewModelDetailContractResponse = null;
        com.weldelin.dabang.core.mamipay.models.TenantProfileModel viewModelDetailContractResponseContractProfile = null;
        java.lang.String viewModelDetailContractResponseFormattedBillingDate = null;
        int viewModelDetailContractResponsePaymentProgress = 0;
        java.lang.String viewModelDetailContractResponseContractType = null;
        boolean viewModelContractStatusResponseIsNull = false;
        com.dormelor.pay.networks.responses.DetailContractResponse viewModelDetailContractResponseGetValue = null;
        int viewModelDetailContractResponseTotalContrackAmount = 0;
        java.lang.String viewModelDetailContractResponseContractProfileEndDate = null;
        boolean viewModelContractStatusResponseContractStatusModelIsContractRejected = false;
        java.lang.String viewModelDetailContractResponseContractProfileStartDate = null;
        int viewModelDetailContractResponseTotalTransferredAmount = 0;
        com.dormelor.pay.models.ContractStatusModel viewModelContractStatusResponseGetValueContractStatusModel = null;
        android.view.View.OnClickListener viewModelEditContractAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDeleteContractAndroidViewViewOnClickListener = null;

        // Skips all reads when no input bit is set. The write blocks below test subsets of the
        // same bits, so they are skipped too.
        if ((dirtyFlags & 0xfL) != 0) {


            // Entered for a new model or a full refresh (0x4 or 0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null model both listeners stay null, so setOnClickListener below removes
                // any earlier handler.
                if (viewModel != null) {
                    // read viewModel.isTypeMamiPay()
                    viewModelIsTypeMamiPayViewBindingUtilsIsMamipay = viewModel.isTypeMamiPay();
                    // read viewModel::onEditContract
                    viewModelEditContractAndroidViewViewOnClickListener = (((editContractListener == null) ? (editContractListener = new OnClickListenerImpl()) : editContractListener).setValue(viewModel));
                    // read viewModel::onDeleteContract
                    viewModelOnDeleteContractAndroidViewViewOnClickListener = (((endContractListener == null) ? (endContractListener = new OnClickListenerImpl1()) : endContractListener).setValue(viewModel));
                }
            }
            // Entered for a detail emission, a new model or a full refresh (0x1, 0x4 or 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDetailContractResponse()
                        viewModelDetailContractResponse = viewModel.getDetailContractResponse();
                    }
                    // Points observer slot 0 at whatever LiveData the model now returns. Passing
                    // null unregisters it, so an absent model stops driving these views.
                    updateLiveDataRegistration(0, viewModelDetailContractResponse);


                    if (viewModelDetailContractResponse != null) {
                        // read viewModel.detailContractResponse.getValue()
                        viewModelDetailContractResponseGetValue = viewModelDetailContractResponse.getValue();
                    }


                    // Each null step leaves the later values at their defaults. A missing response
                    // therefore clears the texts and sets progress and amounts to 0.
                    if (viewModelDetailContractResponseGetValue != null) {
                        // read viewModel.detailContractResponse.getValue().getTotalContractAmount()
                        viewModelDetailContractResponseTotalContrackAmount = viewModelDetailContractResponseGetValue.getTotalContractAmount();
                        // read viewModel.detailContractResponse.getValue().getTotalTransferredAmount()
                        viewModelDetailContractResponseTotalTransferredAmount = viewModelDetailContractResponseGetValue.getTotalTransferredAmount();
                        // read viewModel.detailContractResponse.getValue().getContractProfile()
                        viewModelDetailContractResponseContractProfile = viewModelDetailContractResponseGetValue.getContractProfile();
                        // read viewModel.detailContractResponse.getValue().paymentProgress()
                        viewModelDetailContractResponsePaymentProgress = viewModelDetailContractResponseGetValue.paymentProgress();
                        // read viewModel.detailContractResponse.getValue().getFormattedBillingDate()
                        viewModelDetailContractResponseFormattedBillingDate = viewModelDetailContractResponseGetValue.getFormattedBillingDate();
                        // read viewModel.detailContractResponse.getValue().getContractType()
                        viewModelDetailContractResponseContractType = viewModelDetailContractResponseGetValue.getContractType();
                    }


                    if (viewModelDetailContractResponseContractProfile != null) {
                        // read viewModel.detailContractResponse.getValue().getContractProfile().getEndDate()
                        viewModelDetailContractResponseContractProfileEndDate = viewModelDetailContractResponseContractProfile.getEndDate();
                        // read viewModel.detailContractResponse.getValue().getContractProfile().getStartDate()
                        viewModelDetailContractResponseContractProfileStartDate = viewModelDetailContractResponseContractProfile.getStartDate();
                    }
            }
            // Entered for a status emission, a new model or a full refresh (0x2, 0x4 or 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContractStatusResponse()
                        viewModelContractStatusResponse = viewModel.getContractStatusResponse();
                    }
                    // Slot 1 follows the current status LiveData the same way slot 0 follows the
                    // detail LiveData.
                    updateLiveDataRegistration(1, viewModelContractStatusResponse);


                    if (viewModelContractStatusResponse != null) {
                        // read viewModel.contractStatusResponse.getValue()
                        viewModelContractStatusResponseGetValue = viewModelContractStatusResponse.getValue();
                    }


                    if (viewModelContractStatusResponseGetValue != null) {
                        // read viewModel.contractStatusResponse.getValue().getContractStatusModel()
                        viewModelContractStatusResponseGetValueContractStatusModel = viewModelContractStatusResponseGetValue.getContractStatusModel();
                    }


                    // read (viewModel.contractStatusResponse.getValue().getContractStatusModel()) == (null)
                    viewModelContractStatusResponseIsNull = (viewModelContractStatusResponseGetValueContractStatusModel) == (null);
                // Records in the local copy which branch of the null check applies: 0x20 when the
                // status model is missing, 0x10 otherwise. These bits only steer the read below
                // and are never written back to mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelContractStatusResponseIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
                // isContractRejected is read only when a status model exists.
                if ((dirtyFlags & 0x10L) != 0) {

                        if (viewModelContractStatusResponseGetValueContractStatusModel != null) {
                            // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isContractRejected()
                            viewModelContractStatusResponseContractStatusModelIsContractRejected = viewModelContractStatusResponseGetValueContractStatusModel.isContractRejected();
                        }
                }
        }

        // A missing status model counts as rejected. For example, if getContractStatusModel()
        // returns null the result is true, while a model whose isContractRejected() is false gives
        // false.
        if ((dirtyFlags & 0xeL) != 0) {

                // read (viewModel.contractStatusResponse.getValue().getContractStatusModel()) == (null) ? true : viewModel.contractStatusResponse.getValue().getContractStatusModel().isContractRejected()
                viewModelContractStatusResponseContractStatusModelIsContractRejected = viewModelContractStatusResponseIsNull ? true : viewModelContractStatusResponseContractStatusModelIsContractRejected;
        }
        // The prices go through setPriceRupiah and the progress goes through setCurrentProgress.
        // totalAmountRentTextView and progressContractTextView both show the total contract
        // amount, and the two transferred-amount views share the other value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingDateTextView, viewModelDetailContractResponseFormattedBillingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkinTextView, viewModelDetailContractResponseContractProfileStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutTextView, viewModelDetailContractResponseContractProfileEndDate);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setCurrentProgress(this.paymentProgressBar, viewModelDetailContractResponsePaymentProgress);
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.progressContractTextView, viewModelDetailContractResponseTotalContrackAmount);
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.progressTransferredTextView, viewModelDetailContractResponseTotalTransferredAmount);
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.totalAmountRentTextView, viewModelDetailContractResponseTotalContrackAmount);
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.totalPaymentReceivedTextView, viewModelDetailContractResponseTotalTransferredAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeRentTextView, viewModelDetailContractResponseContractType);
        }
        // Reinstalls both button listeners and sets both buttons' visibility from isTypeMamiPay().
        if ((dirtyFlags & 0xcL) != 0) {

            this.editContractButton.setOnClickListener(viewModelEditContractAndroidViewViewOnClickListener);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.editContractButton, viewModelIsTypeMamiPayViewBindingUtilsIsMamipay);
            this.endContractButton.setOnClickListener(viewModelOnDeleteContractAndroidViewViewOnClickListener);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.endContractButton, viewModelIsTypeMamiPayViewBindingUtilsIsMamipay);
        }
        // Runs after the block above. When both blocks run (new model or full refresh), the
        // rejected-status result decides endContractButton's visibility and overrides the type
        // check.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.endContractButton, viewModelContractStatusResponseContractStatusModelIsContractRejected);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose handler a click calls; setValue replaces it on each rebind.
         */
        private com.dormelor.pay.viewModels.DetailTenantViewModel value;
        public OnClickListenerImpl setValue(com.dormelor.pay.viewModels.DetailTenantViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the caller with no listener to install.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onEditContract on the model set by the last rebind.
            this.value.onEditContract(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dormelor.pay.viewModels.DetailTenantViewModel value;
        public OnClickListenerImpl1 setValue(com.dormelor.pay.viewModels.DetailTenantViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onDeleteContract, following the same pattern as the
            // edit listener.
            this.value.onDeleteContract(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailContractResponse
        flag 1 (0x2L): viewModel.contractStatusResponse
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.contractStatusResponse.getValue().getContractStatusModel() == null ? true : viewModel.contractStatusResponse.getValue().getContractStatusModel().isContractRejected()
        flag 5 (0x20L): viewModel.contractStatusResponse.getValue().getContractStatusModel() == null ? true : viewModel.contractStatusResponse.getValue().getContractStatusModel().isContractRejected()
    flag mapping end*/
}
