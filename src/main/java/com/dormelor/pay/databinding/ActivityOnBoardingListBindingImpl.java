/*
 * Binds a screen that hosts a WebView inside a CoordinatorLayout root. It finds the toolbar, the
 * web view, a bottom bar with a next button and a loading overlay by id, and exposes them as
 * public fields. The layout has no variables, and the binding sets no view property. Its only
 * state is the dirty-flag word, which is guarded by the instance lock, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnBoardingListBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bottomButtonView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView nextButtonView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView toolbarView;
    @NonNull
    public final android.webkit.WebView webView;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids 1 to 5 map the named views to their slots. Slot 0, the root, is found by its binding
     * tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.toolbarView, 1);
        sViewsWithIds.put(com.dormelor.pay.R.id.webView, 2);
        sViewsWithIds.put(com.dormelor.pay.R.id.bottomButtonView, 3);
        sViewsWithIds.put(com.dormelor.pay.R.id.nextButtonView, 4);
        sViewsWithIds.put(com.dormelor.pay.R.id.loadingView, 5);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public ActivityOnBoardingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bottomButtonView = (android.widget.RelativeLayout) bindings[3];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[5];
        this.nextButtonView = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[4];
        this.toolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root is kept in a field, so its binding tag is reset to null.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x1 flag and then requests a rebind pass.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, nothing is stored and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flags under the lock. No view is bound from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
