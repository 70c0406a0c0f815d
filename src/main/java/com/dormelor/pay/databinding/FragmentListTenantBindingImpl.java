/*
 * Keeps one view in sync: the empty-state layout follows the Boolean in the view model's emptyView
 * LiveData. Construction maps four views and calls invalidateAll to schedule a first pass. Setting
 * a view model or a LiveData update sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-observes the LiveData and pushes the unboxed
 * flag to emptyView. The fragment variable is stored but does not trigger a rebind.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.ui.fragments.ListTenantFragment;
import com.dormelor.pay.viewModels.ListTenantViewModel;

public class FragmentListTenantBindingImpl extends FragmentListTenantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding tags, so this table tells mapBindings which
        // array index each one goes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tenantRecyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final NestedScrollView rootNestedScrollView;
    /**
     * Bit 0x1 means the emptyView LiveData changed, 0x4 means the view model was replaced and 0x8
     * means a full invalidation. The constructor's invalidateAll replaces the starting -1L with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentListTenantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: 0 is the NestedScrollView root, 1 is emptyView, 2 is the list and 3 is
        // the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for the emptyView LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Only emptyView and the root carried binding tags, so they are the only views whose tags
        // are cleared.
        this.emptyView.setTag(null);
        this.rootNestedScrollView = (NestedScrollView) bindings[0];
        this.rootNestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xd mask, so the first pass reads the LiveData and sets
                // emptyView.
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
        // Both declared variables are handled here; an unknown id returns false with no state
        // change.
        if (BR.fragment == variableId) {
            setFragment((ListTenantFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ListTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ListTenantFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable ListTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is set before requestRebind so that the pending pass re-reads emptyView from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the emptyView LiveData that executeBindings registers.
                return onChangeViewModelEmptyView((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyView(MutableLiveData<Boolean> ViewModelEmptyView, int fieldId) {
        // A LiveData update arrives as BR._all and sets 0x1; any other field id is ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyViewBoolean = false;
        ListTenantViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelEmptyView = null;
        Boolean viewModelEmptyViewGetValue = null;

        // The mask 0xd equals 0x1 | 0x4 | 0x8, covering a LiveData change, a view model
        // replacement and a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyView
                    viewModelEmptyView = viewModel.isEmptyView();
                }
                // Re-registers slot 0 each pass, so a replaced view model moves the observer to
                // its own LiveData; null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelEmptyView);


                if (viewModelEmptyView != null) {
                    // read viewModel.emptyView.getValue()
                    viewModelEmptyViewGetValue = viewModelEmptyView.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.emptyView.getValue())
                viewModelEmptyViewBoolean = ViewDataBinding.safeUnbox(viewModelEmptyViewGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, with no view model the value is null, safeUnbox yields false, and false
            // is passed to setVisible for emptyView.
            AnyViewExtensionKt.setVisible(this.emptyView, viewModelEmptyViewBoolean);
        }
    }
}
