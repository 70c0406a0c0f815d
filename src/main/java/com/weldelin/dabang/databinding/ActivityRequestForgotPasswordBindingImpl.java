/*
 * Binding for the forgot-password request layout that only finds views. It maps ten views by id,
 * keeps them in public final fields, and has no variables or binding expressions. Because it
 * extends ViewDataBinding directly, the handles live in this class rather than in an abstract
 * parent. The single dirty bit set by invalidateAll is cleared by executeBindings without touching
 * any view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityRequestForgotPasswordBindingImpl extends androidx.databinding.ViewDataBinding  {
    /**
     * Filled once in the constructor from the slots in sViewsWithIds; for example, the toolbar
     * comes from slot 1 and the verification button from slot 10.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checkingAccountTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV chooseVerificationButton;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.text.LinkCV contactCustomerLink;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView forgotPasswordToolbarView;
    @NonNull
    public final androidx.constraintlayout.widget.Group loadingViewGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageForgotPasswordTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout requestForgotPasswordView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleForgotPasswordTextView;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView typingLoadingView;
    @NonNull
    public final com.dormelor.pay.ui.views.InputFieldCV userIdentifierInputField;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 1 to 10; slot 0 is the root.
        sViewsWithIds.put(R.id.forgotPasswordToolbarView, 1);
        sViewsWithIds.put(R.id.requestForgotPasswordView, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.subtitleForgotPasswordTextView, 3);
        sViewsWithIds.put(R.id.userIdentifierInputField, 4);
        sViewsWithIds.put(R.id.typingLoadingView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.checkingAccountTextView, 6);
        sViewsWithIds.put(R.id.loadingViewGroup, 7);
        sViewsWithIds.put(R.id.contactCustomerLink, 8);
        sViewsWithIds.put(R.id.messageForgotPasswordTextView, 9);
        sViewsWithIds.put(R.id.chooseVerificationButton, 10);
    }
    /**
     * All bits are set until the first executeBindings, so hasPendingBindings returns true right
     * after construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRequestForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRequestForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.checkingAccountTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.chooseVerificationButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[10];
        this.contactCustomerLink = (com.weldelin.dabang.lib.ui.component.text.LinkCV) bindings[8];
        this.forgotPasswordToolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[1];
        this.loadingViewGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.messageForgotPasswordTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.requestForgotPasswordView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.subtitleForgotPasswordTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.typingLoadingView = (com.wang.avi.AVLoadingIndicatorView) bindings[5];
        this.userIdentifierInputField = (com.dormelor.pay.ui.views.InputFieldCV) bindings[4];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once the root is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it only makes the binding pending.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, so executing pending bindings leaves every
            // view as it is.
            mDirtyFlags = 0;
        }
    }
}
