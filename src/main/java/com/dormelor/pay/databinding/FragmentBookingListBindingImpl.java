/*
 * Binds a booking list screen: it holds the screen's views, a BookingListFragment and a
 * BookingManagementViewModel, and keeps a loading indicator in step with the view model's
 * isLoading LiveData. Setting the view model, or a change in that LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the Boolean and shows or hides
 * progressBar. The fragment is only stored, and no binding reads it.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.ui.fragments.BookingListFragment;
import com.dormelor.pay.viewModels.BookingManagementViewModel;

public class FragmentBookingListBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bookingRecyclerView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV emptyStateCV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterRecyclerView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView progressBar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    @Nullable
    protected BookingListFragment mFragment;
    @Nullable
    protected BookingManagementViewModel mViewModel;

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 are found by view id; slots 0 and 1 (rootLayout and progressBar) are found by
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.filterRecyclerView, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.emptyStateCV, 6);
        sViewsWithIds.put(R.id.bookingRecyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills eight slots, indexed as in the casts of the private constructor.
     */
    public FragmentBookingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBookingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the isLoading LiveData, registered with id 0.
        super(bindingComponent, root, 1);
        this.bookingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.emptyStateCV = (com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV) bindings[6];
        this.filterRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.progressBar = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[1];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.titleView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[3];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is the full-refresh bit and is part of the 0xd mask, so it forces progressBar to be
     * recomputed.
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
     * Returns false for any id other than fragment or viewModel. A value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((BookingListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BookingManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without marking a bit or requesting a rebind, since executeBindings does
     * not depend on it; bit 0x2 is never set.
     */
    public void setFragment(@Nullable BookingListFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Marks bit 0x4, which is part of the 0xd mask, so a new view model re-registers and re-reads
     * isLoading.
     */
    public void setViewModel(@Nullable BookingManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1, and returning true triggers a rebind.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingBoxingBooleanTrue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.dormelor.pay.viewModels.BookingManagementViewModel viewModel = mViewModel;

        // 0xd means isLoading changed, the view model was replaced, or a full refresh was
        // requested.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // The id 0 here is the localFieldId handled by onFieldChange. It is called even
                // with null, so observation follows the current view model.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read viewModel.isLoading().getValue().booleanValue()
                viewModelIsLoadingBoxingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // safeUnbox turns a null Boolean into false. So with no view model, no LiveData or no
        // value yet, progressBar is hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            AnyViewExtensionKt.setVisible(this.progressBar, viewModelIsLoadingBoxingBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
