/*
 * Connects the tenant point-history layout to its view model: the one computed value is the
 * model's isLoading LiveData value, which is passed to setVisible on the loading view. The
 * constructor maps sixteen view slots, hands fifteen of them to the abstract parent, clears tags
 * and forces a first bind with invalidateAll. setViewModel marks flag 0x4 and requests a rebind.
 * Updates to the observed LiveData arrive through onFieldChange and mark flag 0x1, and
 * executeBindings reads and clears the flags under the same lock and applies them. setActivity
 * only stores its argument.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityHistoryPointTenantBindingImpl extends ActivityHistoryPointTenantBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 15 come from these IDs. Slot 0 is the root layout and slot 1 is the loading view,
     * which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyPointTenantToolbarView, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.soonBillView, 3);
        sViewsWithIds.put(R.id.allPointView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.allPointTextView, 5);
        sViewsWithIds.put(R.id.receivedPointView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.receivedPointTextView, 7);
        sViewsWithIds.put(R.id.redeemedPointView, 8);
        sViewsWithIds.put(R.id.redeemedPointTextView, 9);
        sViewsWithIds.put(R.id.expiredPointView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.expiredPointTextView, 11);
        sViewsWithIds.put(R.id.historyPointTenantView, 12);
        sViewsWithIds.put(R.id.historyPointTenantRecyclerView, 13);
        sViewsWithIds.put(R.id.emptyHistoryTenantView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.emptyHistoryTenantImageView, 15);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryPointTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot index in the table, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryPointTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // allPointTextView comes from slot 5 and soonBillView from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.loadingView.setTag(null);
        // The root here is a LinearLayout, separate from the ConstraintLayout field
        // historyPointTenantView in slot 12.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for a full invalidation, and the 0xd mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A matching ID returns true even when the value is null, because casting null succeeds.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.HistoryPointTenantActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.HistoryPointTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.ui.activities.HistoryPointTenantActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.HistoryPointTenantViewModel ViewModel) {
        // Stored before the flag is set, so the rebind it requests reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 16 changed before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because local field 0 is only registered with the
                // isLoading LiveData in executeBindings.
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Any other fieldId is ignored, so that change triggers no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        com.weldelin.dabang.viewModels.HistoryPointTenantViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // The block runs when any of flags 0x1, 0x4 or 0x8 is set, since 0xd = 0x1 + 0x4 + 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even when viewModel is null, so swapping in a null model unregisters the
                // old LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // safeUnbox maps a null Boolean to false, and the default above keeps false when
                // there is no LiveData at all.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLoading receives false, flag 0x1 is set, 0x1 & 0xd = 0x1, and setVisible
            // is called with false.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
