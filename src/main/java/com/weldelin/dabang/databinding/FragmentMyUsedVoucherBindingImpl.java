/*
 * Binds a layout made of a root constraint layout, a loading view, a recycler view, a container
 * and an empty-state view, and keeps the loading view's visibility in step with the view model's
 * loading LiveData. Setting a view model, or a change in that LiveData, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers the observer on the current LiveData and passes its value to the loading view. The
 * fragment is only stored and never causes a rebind.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class FragmentMyUsedVoucherBindingImpl extends FragmentMyUsedVoucherBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slot 0, the root, and slot 1, the
     * loading view, are not listed here; both are found through binding tags, which the
     * constructor later clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myVoucherView, 2);
        sViewsWithIds.put(R.id.myVoucherRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyVoucherView, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending work as bits: 0x1 means the loading LiveData changed, 0x4 means a new view model and
     * 0x8 means a full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    // represents values for variable "loading"
    private static final int LIVE_DATA_LOADING = 0;

    public FragmentMyUsedVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the loading view and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyUsedVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LIVE_DATA_LOADING slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags used to find these views during mapping, now that the views are held in
        // fields.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the loading view gets a visibility before any variable is set.
        // With no view model, the value passed is false.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setFragment and id 16 to setViewModel. Any other id returns false, telling
        // the caller this layout does not take that variable.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.MyVoucherFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MyVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.weldelin.dabang.ui.fragments.MyVoucherFragment Fragment) {
        // Only stored. No dirty bit is set, so a new fragment on its own causes no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.MyVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask in executeBindings, so the next pass re-reads the
            // loading LiveData from this view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_LOADING :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 sets the loading bit 0x1 and reports a change; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. A change that arrives mid-pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        com.weldelin.dabang.viewModels.MyVoucherViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading1 = null;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model or a full invalidate. For
        // example, after setViewModel alone the flags are 0x4, 0x4 & 0xd is nonzero, and the block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.isLoading();
                }
                // Runs even when the LiveData is null, so the registration held for a previous
                // view model's LiveData is dropped.
                updateLiveDataRegistration(LIVE_DATA_LOADING, viewModelLoading1);


                // safeUnbox turns a null Boolean into false. An unset LiveData or a missing view
                // model therefore both pass false to setVisible.
                if (viewModelLoading1 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoading1.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoading);
        }
    }
}
