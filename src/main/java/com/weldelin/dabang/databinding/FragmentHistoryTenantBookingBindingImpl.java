/*
 * Binds the tenant booking history screen to a fragment and a view model, keeping three views'
 * visibility in step with four LiveData values. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits, re-reads
 * only the values whose bits are set, re-registers observers on them and updates the affected
 * views. The bit meanings are listed in the flag mapping comment at the end of the class. Clicks
 * on the search view go through one callback object, which calls the fragment held at click time.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.R;

/**
 * Concrete binding whose view fields come from the parent class; it also acts as the click
 * listener target for mCallback1.
 */
public class FragmentHistoryTenantBookingBindingImpl extends FragmentHistoryTenantBookingBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 11 of the bindings array; slots 0 to 3 are not in this map
        // and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookingTextView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bookingHistoryPageView, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.bookingHistoryTabLayout, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.bookingHistoryViewPager, 7);
        sViewsWithIds.put(R.id.emptyImageView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emptyMessageTextView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchImageView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchTextView, 11);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentHistoryTenantBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryTenantBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching localFieldId 0 to 3 in
        // onFieldChange; the view arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.weldelin.dabang.helper.CustomViewPager) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.weldelin.dabang.helper.LoadingView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the binding lookup relied on, so the layout's tag values do not stay on
        // the views.
        this.emptyStateView.setTag(null);
        this.loadingHistoryBookingView.setTag(null);
        this.mainHistoryBookingView.setTag(null);
        this.searchRoomView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so views get values and the click listener even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 is part of every mask in executeBindings and
            // so already forces every section to re-run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it has no child bindings.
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
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.HistoryTenantBookingFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.HistoryTenantBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new fragment updates no view;
            // the click handler reads mFragment when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x69, 0x62 and 0x64, so a new view model makes all three
            // LiveData values be fetched again and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings; any
        // other index is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyBookingHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingHistoryBooking((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyBookingHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyBookingHistory, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true makes the base class schedule a
        // rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingHistoryBooking(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingHistoryBooking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPageIdGetValueInt0 = false;
        boolean notViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyBookingHistoryGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHistoryBookingGetValue = false;
        com.weldelin.dabang.ui.fragments.HistoryTenantBookingFragment fragment = mFragment;
        com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel viewModel = mViewModel;

        // 0x6f joins the full-rebind, view model and four LiveData bits, so this block is skipped
        // when only the fragment changed.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x69 contains the isLoading bit 0x8 as well as 0x1, so a change in isLoading re-runs
            // this read, which is what can set 0x100 and reach the isLoading read below.
            if ((dirtyFlags & 0x69L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyBookingHistory = null;
                if (viewModel != null) {
                    // read viewModel.isBookingEmpty
                    viewModelIsEmptyBookingHistory = viewModel.isBookingEmpty();
                }
                // Swaps the observer in slot 0 to the current LiveData; passing null drops the old
                // registration when there is no view model.
                updateLiveDataRegistration(0, viewModelIsEmptyBookingHistory);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyBookingHistory.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyBookingHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyBookingHistory != null ? viewModelIsEmptyBookingHistory.getValue() : null);
                // 0x100 and 0x80 exist only in the local copy; 0x100 enables the isLoading read
                // later in this pass.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyBookingHistoryGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageId = null;
                if (viewModel != null) {
                    // read viewModel.pageId
                    viewModelPageId = viewModel.getPageId();
                }
                updateLiveDataRegistration(1, viewModelPageId);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageId.getValue()) != 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelPageIdGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageId != null ? viewModelPageId.getValue() : null) != 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingHistoryBooking = null;
                if (viewModel != null) {
                    // read viewModel.isLoadingHistoryBooking
                    viewModelLoadingHistoryBooking = viewModel.isLoadingHistoryBooking();
                }
                updateLiveDataRegistration(2, viewModelLoadingHistoryBooking);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingHistoryBooking.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHistoryBookingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingHistoryBooking != null ? viewModelLoadingHistoryBooking.getValue() : null);
            }
        }
        // Reached only when the empty flag is true in this pass; otherwise
        // notViewModelIsLoadingGetValue stays false and slot 3 is not re-registered in this pass.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(3, viewModelIsLoading);

            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            notViewModelIsLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x69L) != 0) {
            // Shown only when the list is empty and nothing is loading: empty true and loading
            // false shows it, empty true and loading true hides it, and empty false hides it
            // whatever the loading value.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyStateView, ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyBookingHistoryGetValue) ? (notViewModelIsLoadingGetValue) : (false)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingHistoryBookingView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHistoryBookingGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is set only on a full rebind.
            this.searchRoomView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Visibility follows the page id test above, so page 0 hides the search view.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.searchRoomView, androidxDatabindingViewDataBindingSafeUnboxViewModelPageIdGetValueInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.weldelin.dabang.ui.fragments.HistoryTenantBookingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A null fragment makes the click do nothing; sourceId needs no check since only callback
        // id 1 exists here.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.toSearchPoint();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyBookingHistory
        flag 1 (0x2L): viewModel.pageId
        flag 2 (0x4L): viewModel.isLoadingHistoryBooking
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyBookingHistory.getValue())
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyBookingHistory.getValue())
    flag mapping end*/
}
