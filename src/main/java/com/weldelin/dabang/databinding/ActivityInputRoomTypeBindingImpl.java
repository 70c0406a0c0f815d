/*
 * Holds references to the five views of the room type input layout and does no data binding of its
 * own: there are no variables, listeners or observed fields. The constructor reads slot 0 as the
 * root CoordinatorLayout and slots 1 to 4 by the ids in sViewsWithIds. It then calls
 * invalidateAll, which schedules a pass whose only effect is clearing mDirtyFlags.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInputRoomTypeBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputRoomTypeCV;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView toolbarView;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.nextButtonView, 1);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.toolbarView, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.inputRoomTypeCV, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;

    public ActivityInputRoomTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInputRoomTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange always returning false loses nothing.
        super(bindingComponent, root, 0);
        this.inputRoomTypeCV = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[3];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[4];
        this.nextButtonView = (android.view.View) bindings[1];
        this.toolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[2];
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses, and nothing in executeBindings tests
                // it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags is the whole pass, so hasPendingBindings turns false
            // once it has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
