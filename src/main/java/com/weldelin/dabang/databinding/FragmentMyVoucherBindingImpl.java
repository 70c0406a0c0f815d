/*
 * Binds a layout of a root constraint layout, a loading view, a recycler view, a container and an
 * empty-state view. Its only live expression is the loading view's visibility, driven by the view
 * model's loading LiveData. Changes arrive through setViewModel or through onFieldChange from the
 * observed LiveData. Either path marks bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits, refreshes the LiveData observer and applies the value. The
 * fragment setter only stores its argument.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class FragmentMyVoucherBindingImpl extends FragmentMyVoucherBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the three views found by id. The root in slot 0 and the loading view in
     * slot 1 are found by their binding tags instead.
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
     * 0x1 is a loading LiveData change, 0x4 a new view model, 0x8 a full invalidate. The all-ones
     * start value lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // represents values for variable "loading"
    private static final int LIVE_DATA_LOADING = 0;

    public FragmentMyVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has five slots: root, loading view and the three views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the loading LiveData at index LIVE_DATA_LOADING.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The mapping tags are no longer needed once the views are captured, so they are cleared.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until a view model is set, the loading view gets false.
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
        // Variable id 6 takes the fragment and 16 the view model. Unknown ids leave the binding
        // untouched and return false.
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
        // No dirty bit and no rebind here. The fragment is read by no expression in
        // executeBindings.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.MyVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit so the next pass swaps the observed LiveData for this view
            // model's one.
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
        // Only field id 0 counts. It sets 0x1, and returning true tells the base that a rebind is
        // needed.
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
        // Taking and zeroing the flags under one lock means a change landing during this pass
        // starts a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        com.weldelin.dabang.viewModels.MyVoucherViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading1 = null;

        // Mask 0xd combines bits 0x1, 0x4 and 0x8. For example, a LiveData change alone gives
        // flags 0x1, 0x1 & 0xd is 1, and the value is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.isLoading();
                }
                // Called with null too, so that swapping to a null view model stops observing the
                // old LiveData.
                updateLiveDataRegistration(LIVE_DATA_LOADING, viewModelLoading1);


                // A null LiveData or a null value both leave viewModelLoading false, since
                // safeUnbox maps null to false.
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
