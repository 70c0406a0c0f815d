/*
 * Binds the search list screen's layout by finding its toolbar, search field and result list once,
 * at construction, and holding them in final fields. The layout declares no variables or
 * expressions. The dirty-flag cycle therefore only records that a bind is pending and clears that
 * record when the binding runs.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivitySearchListBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView toolbarView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the CoordinatorLayout root, so the three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.searchEditText, 2);
        sViewsWithIds.put(R.id.searchRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the root plus the three mapped views, which covers the highest
        // index used above, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchEditText = (android.widget.EditText) bindings[2];
        this.searchRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.toolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[1];
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root, so the
        // binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here. Setting it and requesting a rebind keeps
                // hasPendingBindings true until executeBindings next runs.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
