/*
 * Binds the owner nearby-property screen's loading indicator to the isLoading LiveData of an
 * OwnerPropertyNearbyViewModel through the androidx data binding library. setViewModel or a change
 * in isLoading sets a dirty bit and schedules a pass. executeBindings then reads isLoading,
 * re-registers its observer in slot 0 and shows or hides loadingView. The fragment variable is
 * stored but is not read by any bound expression. The swipe-refresh layout, list and empty state
 * are exposed as plain view fields.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class FragmentOwnerPropertyNearbyBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyStateView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView propertyRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout propertySwipeRefreshLayout;
    @Nullable
    protected com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel mViewModel;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without bound expressions are placed by id. loadingView takes slot
        // 1 through its binding tag, because executeBindings sets its visibility.
        sViewsWithIds.put(R.id.propertySwipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.propertyRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyStateView, 4);
    }

    public FragmentOwnerPropertyNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentOwnerPropertyNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: the isLoading LiveData, tracked in registration slot 0.
        super(bindingComponent, root, 1);
        this.emptyStateView = (android.widget.LinearLayout) bindings[4];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[1];
        this.propertyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.propertySwipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        // Both tagged views, the loading view and the root FrameLayout, have their layout tags
        // cleared once mapping has found them.
        this.loadingView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It is part of mask 0xd, so the first pass sets
                // the loading view's visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 6 route to their setters. Any other id returns false, to signal that this
        // layout does not declare it.
        if (3 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment Fragment) {
        // Stores the fragment without setting a dirty bit or scheduling a pass, because no bound
        // expression reads mFragment.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch isLoading from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isLoading LiveData registered in executeBindings. No other slot
            // exists.
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks bit 0x1 and returns true so that
        // a pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives mid-pass sets
            // new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        // The view model is held as MamiViewModel, the type that supplies isLoading(), so only
        // that part of OwnerPropertyNearbyViewModel is used here.
        com.weldelin.dabang.core.dabang.viewModel.MamiViewModel viewModel = mViewModel;

        // 0xd is bit 0x1 (isLoading changed), bit 0x4 (new view model) and bit 0x8 (full refresh).
        // A change of the fragment sets no bit and never reaches this point.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Re-registers slot 0 on the current LiveData. With no view model, null is passed,
            // which drops the observer of any earlier LiveData.
            updateLiveDataRegistration(0, viewModelIsLoading);


                // Example: if the view model is null, or isLoading holds null, the value stays
                // null, safeUnbox turns it into false, and false is passed for the loading view.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the unboxed flag to the ViewKt.setVisible extension for the loading view,
            // under the same 0xd mask as the reads above.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelIsLoadingJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
