/*
 * Holds references to the views of the move-photo-list layout and binds no variables, so its
 * binding work comes down to setting and clearing one dirty bit. The constructor fills a 6-slot
 * array, slots 2–5 by id and slots 0 and 1 from views not in sViewsWithIds. invalidateAll leaves
 * 0x1 set until the first executeBindings clears it.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityMovePhotoListBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bottomButtonView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final android.widget.TextView messageSelectPhotoTextView;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoListRecyclerView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView toolbarView;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 through 5 are found by these ids; the views in slots 0 and 1 have no entry.
        sViewsWithIds.put(R.id.nextButtonView, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.messageSelectPhotoTextView, 4);
        sViewsWithIds.put(R.id.photoListRecyclerView, 5);
    }

    public ActivityMovePhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array to cover slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMovePhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bottomButtonView = (android.widget.RelativeLayout) bindings[1];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.messageSelectPhotoTextView = (android.widget.TextView) bindings[4];
        this.nextButtonView = (android.view.View) bindings[2];
        this.photoListRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.toolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[3];
        // Tags are cleared only on the two views outside sViewsWithIds.
        this.bottomButtonView.setTag(null);
        this.mainCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, binding only resets the flags, after which hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
