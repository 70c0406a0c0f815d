/*
 * Binds the tenant booking-history layout to its view model. The only computed value is whether
 * the model's contract list is empty, and that result is passed to setVisible on the LinearLayout
 * in slot 1. Unlike the other bindings, this class extends ViewDataBinding directly and declares
 * its own view fields and variables. Construction maps five slots, clears tags on the two unnamed
 * layouts and calls invalidateAll. After that, setViewModel sets flag 0x4, a new value in the
 * observed response LiveData sets flag 0x1 through onFieldChange, and executeBindings consumes
 * both. Each pass walks from the response to its data and then to the list inside it, stopping at
 * the first null.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityHistoryTenantBookingBindingImpl extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from slot 3 in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyBookingRecyclerView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView historyBookingToolbarView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    /**
     * Written by setActivity; nothing in this class reads it.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.HistoryTenantBookingActivity mActivity;
    /**
     * Read at the start of each executeBindings pass; if it is null, the whole lookup chain is
     * skipped.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.TenantContractViewModel mViewModel;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyBookingToolbarView, 2);
        sViewsWithIds.put(R.id.historyBookingRecyclerView, 3);
        // The loading view has an ID entry here, so slot 4 is filled by ID and its tag is left
        // untouched. Slot 1, the LinearLayout, has no entry.
        sViewsWithIds.put(R.id.loadingView, 4);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the emptiness result and is the only view this class changes after construction.
     */
    private final android.widget.LinearLayout mboundView1;

    public ActivityHistoryTenantBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the LinearLayout and the three IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryTenantBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 holds the contract response LiveData.
        super(bindingComponent, root, 1);
        this.historyBookingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.historyBookingToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[2];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x8, which passes the 0xd mask and forces a full
                // recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // IDs 1 and 16 map to setActivity and setViewModel, and any other ID returns false without
        // storing anything.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.HistoryTenantBookingActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.TenantContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override: there is no abstract parent for this layout, so the setters are declared
     * here and store the value only.
     */
    public void setActivity(com.weldelin.dabang.ui.activities.HistoryTenantBookingActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(com.weldelin.dabang.viewModels.TenantContractViewModel ViewModel) {
        // Stored first so that the rebind queued below reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onContractListChange((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.HistoryTenantContractResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onContractListChange(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.HistoryTenantContractResponse> ViewModelContractListResponse, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags atomically, so updates during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so any null in the chain below passes false to setVisible.
        boolean viewModelContractListDataDataIsEmpty = false;
        com.weldelin.dabang.viewModels.TenantContractViewModel viewModel = mViewModel;
        java.util.List<com.weldelin.dabang.models.TenantContractModel> viewModelContractListDataData = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.HistoryTenantContractResponse> viewModelContractListResponse = null;
        com.weldelin.dabang.models.ListTenantContractModel viewModelContractListData = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.contractListResponse
                    viewModelContractListResponse = viewModel.getContractListResponse();
                }
                // Registering before reading the value means later values posted to this LiveData
                // reach onFieldChange, even while the current value is null.
                updateLiveDataRegistration(0, viewModelContractListResponse);


                if (viewModelContractListResponse != null) {
                    // read viewModel.contractListResponse.getValue()
                    com.weldelin.dabang.networks.responses.HistoryTenantContractResponse viewModelContractListResponseGetValue = viewModelContractListResponse.getValue();


                    // Each step checks the previous one for null; for example, a response whose
                    // getData() is null leaves the list null and the result false.
                    if (viewModelContractListResponseGetValue != null) {
                        // read viewModel.contractListResponse.getValue().getData()
                        viewModelContractListData = viewModelContractListResponseGetValue.getData();
                    }


                    if (viewModelContractListData != null) {
                        // read viewModel.contractListResponse.getValue().getData().getData()
                        viewModelContractListDataData = viewModelContractListData.getData();
                    }


                    // Example: an empty list gives true, while a list of three contracts gives
                    // false.
                    if (viewModelContractListDataData != null) {
                        // read viewModel.contractListResponse.getValue().getData().getData().isEmpty()
                        viewModelContractListDataDataIsEmpty = viewModelContractListDataData.isEmpty();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only mboundView1 receives the result; the recycler view and loading view are not
            // touched here.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView1, viewModelContractListDataDataIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contractListResponse
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
