/*
 * Binds the photo gallery layout, which has no variables and no observed data, so the binding only
 * locates views and exposes them as public final fields. The constructor maps the root and six
 * id-bearing views into a seven-slot array, stores each one, then calls invalidateAll. The rebind
 * pass that follows only clears the dirty flags, since there are no expressions to apply.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPhotoGalleryBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV backIconCV;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView galleryLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView galleryRecyclerView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV loveIconCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV shareIconCV;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier toolbarBarrier;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are fixed here; slot 0 is the root ConstraintLayout, found by its tag.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.backIconCV, 1);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.shareIconCV, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loveIconCV, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.toolbarBarrier, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.galleryRecyclerView, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.galleryLoadingView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhotoGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.backIconCV = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[1];
        this.galleryLoadingView = (com.weldelin.dabang.helper.LoadingView) bindings[6];
        this.galleryRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.loveIconCV = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[3];
        this.shareIconCV = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[2];
        this.toolbarBarrier = (androidx.constraintlayout.widget.Barrier) bindings[4];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks the pending first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variable id and stores nothing, as there are no variable
            // fields to hold a value.
            return true;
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
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
