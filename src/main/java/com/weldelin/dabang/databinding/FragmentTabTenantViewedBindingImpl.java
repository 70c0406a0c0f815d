/*
 * Binds a layout's views to a ViewedFragment and a HistoryTenantBookingViewModel. The constructor
 * maps views into fields and builds a single click callback. Setting either variable, or a change
 * in the view model's isViewedEmpty LiveData, raises a bit in mDirtyFlags; executeBindings then
 * passes the negated LiveData value to ViewKt.setVisible for the card mboundView1 and, on a full
 * invalidation, attaches the sort click listener. A click reaches _internalCallbackOnClick and is
 * forwarded to openSortingListBooking only if a fragment is set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Implementing OnClickListener.Listener lets mCallback8 call back into this binding when the sort
 * text view is clicked.
 */
public class FragmentTabTenantViewedBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.TextView emptyMessageTv;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV searchBtn;
    @NonNull
    public final android.widget.TextView sortBookingTextView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewedBookingRecyclerView;
    @Nullable
    protected com.weldelin.dabang.fragments.tenantBooking.ViewedFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel mViewModel;

    /**
     * Covers slots 3 to 7 only; the root, card and sort text view in slots 0 to 2 are not listed
     * here and have their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.viewedBookingRecyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.emptyMessageTv, 6);
        sViewsWithIds.put(R.id.searchBtn, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Source id 1, the only callback; attached to sortBookingTextView.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback8;

    public FragmentTabTenantViewedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching the highest index 7 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTabTenantViewedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, local field 0, for the isViewedEmpty LiveData.
        super(bindingComponent, root, 1);
        this.emptyMessageTv = (android.widget.TextView) bindings[6];
        this.emptyView = (android.widget.LinearLayout) bindings[5];
        this.searchBtn = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[7];
        this.sortBookingTextView = (android.widget.TextView) bindings[2];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.viewedBookingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        // Clears the tags of the three views not found through sViewsWithIds once each is kept in
        // a field.
        this.mboundView1.setTag(null);
        this.sortBookingTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Puts the binding into its starting dirty state so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies both the 0xd visibility mask and the listener check in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones value the field holds before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 maps to the fragment and 6 to the view model; a value of the wrong class throws
        // ClassCastException, and an unknown id returns false.
        if (3 == variableId) {
            setFragment((com.weldelin.dabang.fragments.tenantBooking.ViewedFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.fragments.tenantBooking.ViewedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is not read by executeBindings; the new fragment is picked up by the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask, so the next pass reads isViewedEmpty from the new
            // view model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsViewedEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsViewedEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsViewedEmpty, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true so a rebind follows; other field
        // ids return false and mark nothing.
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
        // Reads and zeroes the flags under the lock so a change during the pass raises new bits
        // rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsViewedEmptyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsViewedEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsViewedEmptyGet = false;
        boolean viewModelIsViewedEmptyGetBoolean = false;

        // Example: isViewedEmpty holding false unboxes to false and is negated to true for
        // setVisible; holding true gives false; a null view model, LiveData or value unboxes to
        // false and so also gives true.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isViewedEmpty()
                    viewModelIsViewedEmpty = viewModel.isViewedEmpty();
                }
                // Re-registering here keeps the observed LiveData tied to the current view model;
                // with a null LiveData nothing stays observed in that slot.
                updateLiveDataRegistration(0, viewModelIsViewedEmpty);


                if (viewModelIsViewedEmpty != null) {
                    // read viewModel.isViewedEmpty().getValue()
                    viewModelIsViewedEmptyGet = viewModelIsViewedEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isViewedEmpty().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsViewedEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewedEmptyGet);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isViewedEmpty().getValue())
            viewModelIsViewedEmptyGetBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsViewedEmptyGet;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView1, viewModelIsViewedEmptyGetBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation attaches the listener, since mCallback8 never changes after
            // construction.
            this.sortBookingTextView.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.weldelin.dabang.fragments.tenantBooking.ViewedFragment fragment = mFragment;



        // No source id check is needed with one callback; without a fragment the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.openSortingListBooking();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isViewedEmpty()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
