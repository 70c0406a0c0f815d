/*
 * Binds a transaction history layout: views come from a nine-slot bindings array, and three
 * Boolean LiveData values from the view model drive view visibility. Setting the activity or view
 * model, or a change in an observed LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock and updates only the views whose inputs
 * changed. Bits 0x1, 0x2 and 0x4 track the isEmptyView, isShowFilterView and isFilter LiveData,
 * 0x8 the activity, 0x10 the view model, and 0x20 a full invalidation. A click on the filter card
 * is routed back through this binding to the activity.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityTransactionHistoryBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.cardview.widget.CardView filterButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyContainerView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView historyToolbarView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.view.View selectedDotView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionRecyclerView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.TransactionHistoryActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.transaction.TransactionHistoryViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by view id and slots 0 to 5 by layout tags, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.historyToolbarView, 6);
        sViewsWithIds.put(R.id.searchEditText, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
    }
    /**
     * This LinearLayout in slot 1 has no public field, and its visibility follows isShowFilterView
     * together with filterButton.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observed, under local ids 0 to 2 as used by
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.emptyView = (android.widget.LinearLayout) bindings[3];
        this.filterButton = (androidx.cardview.widget.CardView) bindings[4];
        this.historyContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.historyToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[6];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[8];
        this.searchEditText = (android.widget.EditText) bindings[7];
        this.selectedDotView = (android.view.View) bindings[5];
        this.transactionRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.emptyView.setTag(null);
        this.filterButton.setTag(null);
        this.historyContainerView.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        this.selectedDotView.setTag(null);
        this.transactionRecyclerView.setTag(null);
        setRootTag(root);
        // The id 1 is handed back as sourceId when the click reaches _internalCallbackOnClick.
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so the next pass recomputes all
                // three visibilities and attaches the click listener.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.TransactionHistoryActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.transaction.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.TransactionHistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks, so a new activity updates no view, and
            // the click handler reads mActivity only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        // Callbacks registered on this binding are told that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.transaction.TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so replacing the view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration in executeBindings, and
        // unknown ids return false so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onEmptyViewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowFilterViewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFilterChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyViewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit and returns true, which makes the base class schedule a
            // rebind, while any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowFilterViewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowFilterView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFilterChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFilter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        com.weldelin.dabang.ui.activities.TransactionHistoryActivity activity = mActivity;
        com.weldelin.dabang.viewModels.transaction.TransactionHistoryViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyed = false;
        boolean viewModelIsEmptyedViewModelIsFilterViewGetValueBoolean001 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyView = null;
        boolean viewModelIsFilterViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowFilterView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFilter = null;
        boolean viewModelIsFilterGetValue = false;

        // 0x37 is the union of the three inner masks, so a pass where only 0x8 is set skips every
        // read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.isEmptyView() : null
                    viewModelIsEmptyView = ((viewModel) != null) ? viewModel.isEmptyView() : null;

                    // Registering under local id 0 routes later value changes to onFieldChange. A
                    // null view model passes null here.
                    updateLiveDataRegistration(0, viewModelIsEmptyView);


                    // read safeUnbox(viewModel.isEmptyView().getValue())
                    viewModelIsEmptyed = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsEmptyView) != null) ? viewModelIsEmptyView.getValue() : null);
                // the list is shown only when the empty view is not
                viewModelIsEmptyedViewModelIsFilterViewGetValueBoolean001 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsEmptyed));
            }
            // Mask 0x32 is 0x20 | 0x10 | 0x2, so the filter views refresh after a full
            // invalidation, a new view model or an isShowFilterView change.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.isShowFilterView() : null
                    viewModelIsShowFilterView = ((viewModel) != null) ? viewModel.isShowFilterView() : null;

                    updateLiveDataRegistration(1, viewModelIsShowFilterView);


                    // read safeUnbox(viewModel.isShowFilterView().getValue())
                    viewModelIsFilterViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsShowFilterView) != null) ? viewModelIsShowFilterView.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.isFilter() : null
                    viewModelIsFilter = ((viewModel) != null) ? viewModel.isFilter() : null;

                    updateLiveDataRegistration(2, viewModelIsFilter);


                    // read safeUnbox(viewModel.isFilter().getValue())
                    viewModelIsFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsFilter) != null) ? viewModelIsFilter.getValue() : null);
            }
        }
        // Mask 0x31 is 0x20 | 0x10 | 0x1, so these two views update after a full invalidation, a
        // new view model or an isEmptyView change.
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyView, viewModelIsEmptyed);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.transactionRecyclerView, viewModelIsEmptyedViewModelIsFilterViewGetValueBoolean001);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.filterButton, viewModelIsFilterViewGetValue);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView1, viewModelIsFilterViewGetValue);
        }
        // The listener is attached only on a full invalidation because mCallback1 never changes
        // between passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.filterButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // selectedDotView is visible only while isFilter holds true, and a null value hides
            // it.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.selectedDotView, viewModelIsFilterGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback this binding creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldelin.dabang.ui.activities.TransactionHistoryActivity activity = mActivity;


        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = ((activity) != (null));
        // When no activity has been set, the click does nothing.
        if (activityJavaLangObjectNull) {




            activity.openFilter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
