/*
 * Maps the owner management layout into four public fields using the androidx data binding
 * library: a title TextView, a menu RecyclerView and a BottomNavigationView, all inside a
 * ConstraintLayout root. It has no variables and no observed fields. The constructor ends with
 * invalidateAll, which marks and schedules a pass; executeBindings only clears mDirtyFlags, so the
 * binding never changes a view. Screen code is expected to fill the title and menus through the
 * fields.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class FragmentOwnerManageBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.weldelin.dabang.views.BottomNavigationView helper;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ownerManageFragmentMenus;
    @NonNull
    public final android.widget.TextView ownerManageFragmentTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ownerManageView;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ownerManageFragmentTitle, 1);
        sViewsWithIds.put(R.id.ownerManageFragmentMenus, 2);
        // All three child views are placed by id in slots 1 to 3. The root is slot 0.
        sViewsWithIds.put(R.id.helper, 3);
    }

    public FragmentOwnerManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus the three views with ids. Adding a view with an id needs a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentOwnerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.helper = (com.weldelin.dabang.views.BottomNavigationView) bindings[3];
        this.ownerManageFragmentMenus = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.ownerManageFragmentTitle = (android.widget.TextView) bindings[1];
        this.ownerManageView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping. Its tag is the only one mapBindings
        // needed, since the children are found by id.
        this.ownerManageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending so that hasPendingBindings is true until executeBindings
                // runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
