/*
 * Holds the two views of the POTS web view layout and stores an activity and a view model, but
 * binds no expressions. The setters set no dirty bits, nothing is observed, and executeBindings
 * only clears mDirtyFlags. hasPendingBindings reports true from construction until that first
 * clearing pass, because invalidateAll sets 0x4.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityPotsWebviewBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout potsContainerView;
    @NonNull
    public final android.webkit.WebView potsWebView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.pots.POTSWebViewViewModel mViewModel;

    /**
     * Only the web view is found by id, in slot 1; slot 0 is the tagged container.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.potsWebView, 1);
    }

    public ActivityPotsWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityPotsWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.potsContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.potsWebView = (android.webkit.WebView) bindings[1];
        this.potsContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit only makes hasPendingBindings true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 are stored; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.pots.POTSWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity Activity) {
        // Both setters only store their argument; neither schedules a rebind.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.pots.POTSWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without reading them, since this layout has no bound values to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
