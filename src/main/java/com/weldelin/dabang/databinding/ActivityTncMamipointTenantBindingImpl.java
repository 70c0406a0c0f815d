/*
 * Binds a layout whose ConstraintLayout root holds a toolbar, a tab layout and a pager. The
 * constructor locates these views through mapBindings and passes them to the superclass.
 * invalidateAll marks the binding dirty and schedules a rebind. The setters only store the
 * activity and view model. executeBindings only reads and clears the dirty flags, so no view is
 * updated from either value.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityTncMamipointTenantBindingImpl extends ActivityTncMamipointTenantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the bindings array are found by view id, and slot 0 is the root.
        sViewsWithIds.put(R.id.tncMamipointTenantToolbarView, 1);
        sViewsWithIds.put(R.id.tenantTabLayout, 2);
        sViewsWithIds.put(R.id.tenantViewPager, 3);
    }

    public ActivityTncMamipointTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot index plus one, so mapBindings sizes the array to hold
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTncMamipointTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered. The casts follow the superclass constructor's
        // parameter order, so renumbering slots above means changing them here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.weldelin.dabang.helper.CustomViewPager) bindings[3]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[1]
            );
        this.myVoucherView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Ids other than 1 and 16 return false, telling the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.TnCMamipointTenantActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.TnCMamipointTenantActivity Activity) {
        this.mActivity = Activity;
    }

    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
