/*
 * Binds the history-point layout to its view model by passing the model's isLoading LiveData value
 * to setVisible on the loading view. Construction maps the inflated views into a slot array,
 * clears their tags and calls invalidateAll, so the first executeBindings pass runs with flag 0x8.
 * Setting a view model raises flag 0x4, and each change to the observed loading LiveData raises
 * flag 0x1 through onFieldChange. executeBindings tests all three flags against one mask, 0xd.
 * mDirtyFlags is shared by these paths and is only read or written inside synchronized blocks.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityHistoryPointBindingImpl extends ActivityHistoryPointBinding {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is the root and slot 1 is the loading
     * view, which has no entry here, so these IDs start at 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyPointToolbarView, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoHistoryPointView, 3);
        sViewsWithIds.put(R.id.headerHistoryPointView, 4);
        sViewsWithIds.put(R.id.historyPointDescTextView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.historyPointMainView, 6);
        sViewsWithIds.put(R.id.myVoucherView, 7);
        sViewsWithIds.put(R.id.historyPointRecyclerView, 8);
        sViewsWithIds.put(R.id.emptyHistoryPointView, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root, the loading view and the eight IDs above, and mapBindings
        // fills each slot with the view it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used as local field 0 for the loading
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then records this
        // binding on the root view.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so pending flags are replaced by 0x8; that flag
                // still passes the 0xd mask, so everything is recomputed anyway.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.HistoryPointActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.HistoryPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.ui.activities.HistoryPointActivity Activity) {
        // Only stored: no dirty flag or rebind is requested, and executeBindings never reads it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.HistoryPointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass re-reads isLoading from the new model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the loading LiveData, is the only observed field; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true to ask for a rebind.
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
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // updated sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        com.weldelin.dabang.viewModels.HistoryPointViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current LiveData as local field 0 and replaces any earlier one;
                // passing null, as happens with no view model, drops the observer.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // safeUnbox turns a null Boolean into false, so with no model or no value yet, as
                // in a newly created MutableLiveData, setVisible gets false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after setViewModel with isLoading holding true, dirtyFlags is 0x4, 0x4 &
            // 0xd = 0x4, and setVisible is called with true.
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
