/*
 * Binds a layout's views to a HistoryFragment and a HistoryTenantBookingViewModel. The constructor
 * maps views into fields and creates two click callbacks. Setters and the observed isActiveFilter
 * LiveData set bits in mDirtyFlags, and executeBindings consumes those bits to attach the
 * listeners and to pass the unboxed filter state, not negated, to ViewKt.setVisible for the image
 * view mboundView2. Clicks on the filter and sort text views reach _internalCallbackOnClick with
 * source ids 1 and 2 and are forwarded to openFilterListBooking or openSortingListBooking when a
 * fragment is set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Implements OnClickListener.Listener so both callbacks can hand their clicks back to this binding
 * along with their source id.
 */
public class FragmentTabTenantHistoryBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.view.View centerLineView;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.TextView filterBookingTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listBookingRecyclerView;
    @NonNull
    public final android.widget.TextView sortBookingTextView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @Nullable
    protected com.weldelin.dabang.fragments.tenantBooking.HistoryFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel mViewModel;

    /**
     * Slots 4 to 7 are found by view id; slots 0 to 3, the root, filter text view, image view and
     * sort text view, are not listed here and have their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.listBookingRecyclerView, 5);
        sViewsWithIds.put(R.id.centerLineView, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Source id 1; attached to filterBookingTextView and dispatched to openFilterListBooking.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback5;
    /**
     * Source id 2; attached to sortBookingTextView and dispatched to openSortingListBooking.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback6;

    public FragmentTabTenantHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slot indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTabTenantHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, later holds the isActiveFilter LiveData.
        super(bindingComponent, root, 1);
        this.centerLineView = (android.view.View) bindings[6];
        this.emptyView = (android.widget.LinearLayout) bindings[7];
        this.filterBookingTextView = (android.widget.TextView) bindings[1];
        this.listBookingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.sortBookingTextView = (android.widget.TextView) bindings[3];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        // Clears the tags of the views not found through sViewsWithIds once they are held in
        // fields.
        this.filterBookingTextView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sortBookingTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x8 set so the first pass attaches both listeners and evaluates the
        // filter visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in the 0xd mask and is the only bit tested before the listeners are
                // set, so assigning it alone triggers every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the fragment and 6 the view model; a mismatched type fails in the cast with
        // ClassCastException, and any other id is rejected by returning false.
        if (3 == variableId) {
            setFragment((com.weldelin.dabang.fragments.tenantBooking.HistoryFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.fragments.tenantBooking.HistoryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No executeBindings branch tests bit 0x2; the click handlers read mFragment afresh at
            // each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd mask, so swapping the view model re-reads isActiveFilter
            // and re-registers the LiveData on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isActiveFilter LiveData, is ever registered; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActiveFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsActiveFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActiveFilter, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids return false and mark nothing.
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
        // Takes and resets the flags atomically so changes arriving mid-pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsActiveFilterGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsActiveFilterGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActiveFilter = null;

        // Example: when isActiveFilter holds true, the image view gets true; when it holds false,
        // or the view model, LiveData or value is null, safeUnbox yields false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isActiveFilter()
                    viewModelIsActiveFilter = viewModel.isActiveFilter();
                }
                // Runs on every pass through this branch, so the observed LiveData always belongs
                // to the current view model, and nothing is observed when it is null.
                updateLiveDataRegistration(0, viewModelIsActiveFilter);


                if (viewModelIsActiveFilter != null) {
                    // read viewModel.isActiveFilter().getValue()
                    viewModelIsActiveFilterGet = viewModelIsActiveFilter.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isActiveFilter().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsActiveFilterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveFilterGet);
            }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are set only on a full invalidation because both callback objects are
            // fixed at construction.
            this.filterBookingTextView.setOnClickListener(mCallback5);
            this.sortBookingTextView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the value passed here is always the one
            // just computed.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsActiveFilterGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each callback at construction; an id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.weldelin.dabang.fragments.tenantBooking.HistoryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A filter click with no fragment set is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openFilterListBooking();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.weldelin.dabang.fragments.tenantBooking.HistoryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A sort click with no fragment set is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.openSortingListBooking();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isActiveFilter()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
