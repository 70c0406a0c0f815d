/*
 * Concrete binding for fragment_list_tenant_paid. The static table places progressBar in slot 1
 * and tenantRecyclerView in slot 2 of the array that mapBindings fills. The private constructor
 * casts those slots into the base fields, keeps slot 0 as the root LinearLayout, tags the root
 * with this binding and marks it dirty. The fragment variable is only stored, while mDirtyFlags,
 * guarded by this object's lock, drives hasPendingBindings and is cleared by executeBindings.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.ListPaidTenantFragment;

/**
 * The fragment variable is only stored: the layout binds no expressions to it.
 */
public class FragmentListTenantPaidBindingImpl extends FragmentListTenantPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tenantRecyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // invalidateAll sets 0x2 (full refresh); the variable setter only stores its value.
    private long mDirtyFlags = -1L;

    public FragmentListTenantPaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two id'd views, and it must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListTenantPaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root; setRootTag then attaches this binding
        // so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only BR.fragment (4) is accepted and returns true; other ids return false. A value that is
     * not a ListPaidTenantFragment throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((ListPaidTenantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ListPaidTenantFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * With a local field count of 0 no observable is registered, so this never reports a change.
     */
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
}
