/*
 * Binds a layout holding a WebView and a loading view, taking both from a 3-slot array that
 * mapBindings fills with the root at slot 0. An activity and a view model arrive through
 * setVariable ids 1 and 6 and are kept in protected fields. executeBindings only clears the dirty
 * flags and writes to no view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityFlashSaleLandingPageBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.webkit.WebView flashSaleWebView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView webLoadingView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.FlashSaleLandingPage mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.FlashSaleLandingPageViewModel mViewModel;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.flashSaleWebView, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.webLoadingView, 2);
    }
    // Bit mask of bindings waiting for a rebind
    public long mDirtyFlags = -1L;

    public ActivityFlashSaleLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityFlashSaleLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flashSaleWebView = (android.webkit.WebView) bindings[1];
        this.webLoadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit invalidateAll sets here. hasPendingBindings only tests for
                // non-zero, so any set bit means a rebind is due.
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

    /**
     * Returns false for any id other than 1 or 6, telling the caller the variable belongs to no
     * binding here. A value of the wrong type for id 1 or 6 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.FlashSaleLandingPage) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.FlashSaleLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, so a new activity
     * or view model triggers no pass.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.FlashSaleLandingPage Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.FlashSaleLandingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
