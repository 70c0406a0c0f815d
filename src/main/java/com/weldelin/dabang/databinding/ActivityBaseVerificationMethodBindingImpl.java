/*
 * Binds the verification-method layout to typed view fields. The public constructor asks
 * mapBindings to walk the root into a seven-slot array, using sViewsWithIds to put each id-tagged
 * view at a fixed index, and the private constructor casts each slot into its field. The layout
 * declares no variables, so setVariable stores nothing and executeBindings only clears the dirty
 * flag. The single bit set by invalidateAll is what hasPendingBindings reports until the next
 * executeBindings.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityBaseVerificationMethodBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseVerificationMethodView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView chooseOtpToolbarView;
    @NonNull
    public final com.weldelin.dabang.views.components.ChooseVerificationMethodCV emailVerificationView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.views.components.ChooseVerificationMethodCV smsVerificationView;
    @NonNull
    public final android.widget.TextView subtitleVerificationTextView;
    @NonNull
    public final com.weldelin.dabang.views.components.ChooseVerificationMethodCV whatsAppVerificationView;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the bindings[] index read in the private constructor.
        // Index 0 is left for the root ConstraintLayout, which has no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chooseOtpToolbarView, 1);
        sViewsWithIds.put(R.id.subtitleVerificationTextView, 2);
        sViewsWithIds.put(R.id.smsVerificationView, 3);
        sViewsWithIds.put(R.id.whatsAppVerificationView, 4);
        sViewsWithIds.put(R.id.emailVerificationView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }

    public ActivityBaseVerificationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids. Mapping another view means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseVerificationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.baseVerificationMethodView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.chooseOtpToolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[1];
        this.emailVerificationView = (com.weldelin.dabang.views.components.ChooseVerificationMethodCV) bindings[5];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[6];
        this.smsVerificationView = (com.weldelin.dabang.views.components.ChooseVerificationMethodCV) bindings[3];
        this.subtitleVerificationTextView = (android.widget.TextView) bindings[2];
        this.whatsAppVerificationView = (com.weldelin.dabang.views.components.ChooseVerificationMethodCV) bindings[4];
        // The root's tag is cleared after mapping has read it. setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.baseVerificationMethodView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass goes through
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId, and the value is dropped, because there is no variable
        // to route it to.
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
            // With nothing to bind, clearing the flags is the only work, and it turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
