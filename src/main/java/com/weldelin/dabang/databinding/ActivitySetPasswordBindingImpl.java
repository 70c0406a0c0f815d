/*
 * Binds the set-password screen's layout by locating its toolbar, subtitle, two password inputs,
 * save button and loading view once, when built, and holding them as final fields. No variables or
 * expressions are bound, so binding is only bookkeeping. invalidateAll marks a bind as pending,
 * executeBindings clears the mark, and hasPendingBindings reports whether one is outstanding. The
 * views' contents and listeners are left to whoever holds the fields.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivitySetPasswordBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputPasswordCV confirmNewInputPassword;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView forgotPasswordToolbarView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputPasswordCV newInputPassword;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV savePasswordButton;
    @NonNull
    public final android.widget.TextView subtitleResetPasswordTextView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six ids take slots 1 to 6 of the array mapBindings fills. Slot 0 is reserved for the
        // ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgotPasswordToolbarView, 1);
        sViewsWithIds.put(R.id.subtitleResetPasswordTextView, 2);
        sViewsWithIds.put(R.id.newInputPassword, 3);
        sViewsWithIds.put(R.id.confirmNewInputPassword, 4);
        sViewsWithIds.put(R.id.savePasswordButton, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root plus the six mapped views, matching the highest index used above,
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class declared in the layout at that slot, otherwise
        // construction fails with a ClassCastException.
        this.confirmNewInputPassword = (com.weldelin.dabang.lib.ui.component.form.InputPasswordCV) bindings[4];
        this.forgotPasswordToolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[1];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[6];
        this.newInputPassword = (com.weldelin.dabang.lib.ui.component.form.InputPasswordCV) bindings[3];
        this.savePasswordButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[5];
        this.subtitleResetPasswordTextView = (android.widget.TextView) bindings[2];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can be found from the root view afterwards.
        this.mboundView0.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables to
        // assign.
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
            // Only resets the flag: with no expressions there is nothing to push to the views, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
