/*
 * Binds a layout's views to a DraftFragment and a HistoryTenantBookingViewModel. The constructor
 * maps the inflated views into fields and creates one click callback. Setters and the observed
 * isDraftEmpty LiveData record changes as bits in mDirtyFlags, and executeBindings later applies
 * whichever bits are set, passing the negated LiveData value to ViewKt.setVisible for the card
 * mboundView1. Clicks on sortBookingTextView come back through _internalCallbackOnClick, which
 * forwards them to the fragment's openSortingListBooking only if a fragment is set at that moment.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Implements OnClickListener.Listener so that OnClickListener objects built with this binding
 * route each click back to _internalCallbackOnClick with their source id.
 */
public class FragmentTabTenantDraftBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView draftBookingRecyclerView;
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
    @Nullable
    protected com.weldelin.dabang.fragments.tenantBooking.DraftFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel mViewModel;

    /**
     * Maps view ids to their slots in the bindings array for slots 3 to 7; slots 0 to 2, the root,
     * card and sort text view, are not listed here and have their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.draftBookingRecyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.emptyMessageTv, 6);
        sViewsWithIds.put(R.id.searchBtn, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Built with source id 1 and attached to sortBookingTextView in executeBindings.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback3;

    public FragmentTabTenantDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers every slot index from 0 through 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTabTenantDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, local field 0, which executeBindings fills
        // with the isDraftEmpty LiveData.
        super(bindingComponent, root, 1);
        this.draftBookingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.emptyMessageTv = (android.widget.TextView) bindings[6];
        this.emptyView = (android.widget.LinearLayout) bindings[5];
        this.searchBtn = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[7];
        this.sortBookingTextView = (android.widget.TextView) bindings[2];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        // Clears the tags of the views that were not found through sViewsWithIds, now that they
        // are held in fields.
        this.mboundView1.setTag(null);
        this.sortBookingTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets the starting dirty state so the first executeBindings applies both the visibility
        // binding and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because it lies inside the 0xd
                // mask and is also the only bit that attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the fragment and 6 the view model, the same ids passed to notifyPropertyChanged;
        // a value of the wrong type throws ClassCastException from the cast, and any other id
        // returns false without touching state.
        if (3 == variableId) {
            setFragment((com.weldelin.dabang.fragments.tenantBooking.DraftFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.fragments.tenantBooking.DraftFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is recorded, but no branch in executeBindings tests it; the fragment takes
            // effect only when a click handler reads mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model makes executeBindings re-read
            // isDraftEmpty and move the LiveData registration to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDraftEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDraftEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDraftEmpty, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true tells the base class a rebind is needed,
        // while false leaves the flags untouched.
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
        // Copies and clears the flags under the lock, so a change arriving while the bindings run
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDraftEmptyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDraftEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDraftEmptyGet = false;
        boolean viewModelIsDraftEmptyGetBoolean = false;

        // Example: with no view model, the LiveData and its value stay null, safeUnbox turns null
        // into false, and the negation hands true to setVisible; a LiveData holding true hands
        // false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDraftEmpty()
                    viewModelIsDraftEmpty = viewModel.isDraftEmpty();
                }
                // Re-registers local field 0 on every pass, so the observed LiveData follows the
                // current view model; a null LiveData leaves that slot with nothing observed.
                updateLiveDataRegistration(0, viewModelIsDraftEmpty);


                if (viewModelIsDraftEmpty != null) {
                    // read viewModel.isDraftEmpty().getValue()
                    viewModelIsDraftEmptyGet = viewModelIsDraftEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDraftEmpty().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDraftEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDraftEmptyGet);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDraftEmpty().getValue())
            viewModelIsDraftEmptyGetBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsDraftEmptyGet;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView1, viewModelIsDraftEmptyGetBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on bit 0x8, since mCallback3 is created once in the constructor and
            // never replaced.
            this.sortBookingTextView.setOnClickListener(mCallback3);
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
        com.weldelin.dabang.fragments.tenantBooking.DraftFragment fragment = mFragment;



        // sourceId is not checked because mCallback3 is this binding's only callback; a click with
        // no fragment set is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.openSortingListBooking();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDraftEmpty()
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
