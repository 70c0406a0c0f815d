/*
 * Maps the gold plus package layout's views into the fields of ActivityGoldPlusPackageBinding and
 * binds no data. The constructor fills a 7-slot array from the static id map, hands six slots to
 * the parent by position and keeps the root itself. With no variables and no observed LiveData,
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityGoldPlusPackageBindingImpl extends ActivityGoldPlusPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are found by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goldPlusPackageToolbarView, 1);
        sViewsWithIds.put(R.id.goldPlusPackageScrollView, 2);
        sViewsWithIds.put(R.id.titleGoldPlusPackageTextView, 3);
        sViewsWithIds.put(R.id.messageGoldPlusPackageTextView, 4);
        sViewsWithIds.put(R.id.goldPlusPackageRecyclerView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoldPlusPackageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root and slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGoldPlusPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots. The casts must follow the parent constructor's parameter order,
        // which differs from the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dormelor.pay.ui.views.MamiToolbarView) bindings[1]
            , (com.weldelin.dabang.helper.LoadingView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the root's tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending first bind.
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
        // Any id is reported as set, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a bind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
