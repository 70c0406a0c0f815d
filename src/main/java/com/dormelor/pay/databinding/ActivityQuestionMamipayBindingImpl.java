/*
 * Binds a question screen made of a toolbar, a WebView, a bottom bar with skip and complete-data
 * buttons split by a guideline, and a loading overlay. Every view, the ConstraintLayout root
 * included, is exposed as a public field. The root is reached as mainConstraintLayout instead of
 * through a private field. The layout declares no variables, and the binding sets no view
 * property. The dirty-flag word is its only changing state, and it is read and written under the
 * instance lock.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuestionMamipayBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV completeDataButtonCV;
    /**
     * A Guideline is a zero-size layout helper. It only gives other views a line to constrain
     * against and draws nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV skipButtonCV;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView toolbarView;
    @NonNull
    public final android.webkit.WebView webView;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids 1 to 7 fill their slots directly. Slot 0, the root, is found through its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.toolbarView, 1);
        sViewsWithIds.put(com.dormelor.pay.R.id.webView, 2);
        sViewsWithIds.put(com.dormelor.pay.R.id.bottomView, 3);
        sViewsWithIds.put(com.dormelor.pay.R.id.guideline, 4);
        sViewsWithIds.put(com.dormelor.pay.R.id.skipButtonCV, 5);
        sViewsWithIds.put(com.dormelor.pay.R.id.completeDataButtonCV, 6);
        sViewsWithIds.put(com.dormelor.pay.R.id.loadingView, 7);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending.
     */
    public long mDirtyFlags = -1L;
    public ActivityQuestionMamipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionMamipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bottomView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.completeDataButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[6];
        this.guideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[7];
        // Slot 0 is the root, exposed here as a public field.
        this.mainConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.skipButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[5];
        this.toolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        // The root's binding tag is cleared once the view is held in mainConstraintLayout.
        this.mainConstraintLayout.setTag(null);
        // The binding becomes the root's tag, which is how it is later found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here. It is written under the lock and followed by a rebind
                // request.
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
        // No variable exists, so every id is answered with true and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags together under the lock. No view depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
