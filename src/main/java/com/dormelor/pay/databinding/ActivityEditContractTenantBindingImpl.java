/*
 * Binds the edit-contract-tenant screen to an EditContractTenantViewModel. It observes one
 * LiveData of DetailContractModel and writes its contract type, basic amount, duration and start
 * date into four private text views. setViewModel, invalidateAll and a change of that LiveData
 * each set a bit in mDirtyFlags and lead to a rebind. executeBindings then reads and clears the
 * bits and updates all four views together. The activity is stored but is never read here.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivityEditContractTenantBindingImpl extends ActivityEditContractTenantBinding  {

    /**
     * Stays null because there are no included layouts for mapBindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 5 to 15; slots 0 to 4 are the root and the four text views that the
     * constructor reads directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.originPriceTextview, 6);
        sViewsWithIds.put(R.id.llBillingDateSwitch, 7);
        sViewsWithIds.put(R.id.fixedBillingDateSwitch, 8);
        sViewsWithIds.put(R.id.fixedBillingDateSwitchValue, 9);
        sViewsWithIds.put(R.id.fixedBillingDateView, 10);
        sViewsWithIds.put(R.id.fixedBillingDateSpinner, 11);
        sViewsWithIds.put(R.id.extendDurationSpinner, 12);
        sViewsWithIds.put(R.id.fineAmountEditText, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These four views are kept private because only executeBindings writes to them; the base
     * class does not expose them.
     */
    @NonNull
    private final android.widget.TextView contractTypeTextView;
    @NonNull
    private final android.widget.TextView basicAmountTextView;
    @NonNull
    private final android.widget.TextView durationTextView;
    @NonNull
    private final android.widget.TextView startDateTextView;

    public ActivityEditContractTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditContractTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot, 0, holds the detailContracts LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[14]
            , (android.view.View) bindings[5]
            );
        // Tags on the root and on the four bound text views are reset to null once the views are
        // held.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contractTypeTextView = (android.widget.TextView) bindings[1];
        this.contractTypeTextView.setTag(null);
        this.basicAmountTextView = (android.widget.TextView) bindings[2];
        this.basicAmountTextView.setTag(null);
        this.durationTextView = (android.widget.TextView) bindings[3];
        this.durationTextView.setTag(null);
        this.startDateTextView = (android.widget.TextView) bindings[4];
        this.startDateTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8 and requests the first pass.
        invalidateAll();
    }

    /**
     * 0x8 lies inside the 0xd mask in executeBindings, so a pass after this reads detailContracts
     * again and rewrites all four views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Returns false for any id other than activity or viewModel and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.EditContractTenantActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.EditContractTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: it sets no flag, sends no notification and requests no rebind, and
     * executeBindings never reads it.
     */
    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.EditContractTenantActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Sets 0x4, which is in the 0xd mask, so the next pass re-registers slot 0 on the new model's
     * detailContracts, or on null if the model is null.
     */
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.EditContractTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only slot; any other id returns false without touching the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailContracts((androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailContractModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is the id a LiveData change uses, sets 0x1 and returns
     * true.
     */
    private boolean onChangeViewModelDetailContracts(androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailContractModel> ViewModelDetailContracts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a bit set while this pass runs is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.viewModels.EditContractTenantViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailContractsGetValueContractProfiledurationTextView = null;
        com.weldelin.dabang.core.mamipay.models.TenantProfileModel viewModelDetailContractsGetValueContractProfile = null;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.DetailContractModel> viewModelDetailContracts = null;
        int viewModelDetailContractsBasicAmountGetValue = 0;
        com.dormelor.pay.models.DetailContractModel viewModelDetailContractsGetValue = null;
        java.lang.String viewModelDetailContractsGetValueContractType = null;
        java.lang.String viewModelDetailContractsGetValueContractProfilestartDateTextView = null;

        // 0xd combines 0x1 (the LiveData changed), 0x4 (a new model) and 0x8 (invalidateAll); any
        // one of them re-reads the whole chain.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.detailContracts
                        viewModelDetailContracts = viewModel.getDetailContracts();
                    }
                    // Registering null, when there is no view model, stops observing the previous
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelDetailContracts);

                if (viewModelDetailContracts != null) {
                    // read viewModel.detailContracts.getValue()
                    viewModelDetailContractsGetValue = viewModelDetailContracts.getValue();
                }


            // A null contract leaves the type and both profile strings null and the basic amount
            // 0.
            if (viewModelDetailContractsGetValue != null) {
                // read viewModel.detailContracts.getValue().contractType
                viewModelDetailContractsGetValueContractType = viewModelDetailContractsGetValue.getContractType();
                // read viewModel.detailContracts.getValue().basicAmount
                viewModelDetailContractsBasicAmountGetValue = viewModelDetailContractsGetValue.getBasicAmount();
                // read viewModel.detailContracts.getValue().contractProfile
                viewModelDetailContractsGetValueContractProfile = viewModelDetailContractsGetValue.getContractProfile();
            }


            // A contract without a profile still shows its type and amount, while duration and
            // start date stay null.
            if (viewModelDetailContractsGetValueContractProfile != null) {
                // read viewModel.detailContracts.getValue().contractProfile.duration
                viewModelDetailContractsGetValueContractProfiledurationTextView = viewModelDetailContractsGetValueContractProfile.getDuration();
                    // read viewModel.detailContracts.getValue().contractProfile.startDate
                    viewModelDetailContractsGetValueContractProfilestartDateTextView = viewModelDetailContractsGetValueContractProfile.getStartDate();
            }
        }
        // Uses the same mask as the read block, so all four views are written together, and only
        // in passes where the values were read again.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractTypeTextView, viewModelDetailContractsGetValueContractType);
            // The basic amount is a plain int, so a missing contract shows as 0 rather than as an
            // empty value.
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.basicAmountTextView, viewModelDetailContractsBasicAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, viewModelDetailContractsGetValueContractProfiledurationTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTextView, viewModelDetailContractsGetValueContractProfilestartDateTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailContracts
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end
    */
}
