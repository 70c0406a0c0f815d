/*
 * Builds the activity_status_validation_redeem binding from an inflated tree. mapBindings returns
 * two slots, the root LinearLayout at 0 and the card at 1; the card goes to the base constructor
 * and the root stays in this class. A long dirty flag records a pending rebind, and because
 * nothing is bound to data, executing the rebind only resets it.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

/**
 * No variables, expressions or listeners are bound.
 */
public class ActivityStatusValidationRedeemBindingImpl extends ActivityStatusValidationRedeemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card takes slot 1; the root needs no entry, because it always takes slot 0.
        sViewsWithIds.put(R.id.toDetailRedeemButton, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStatusValidationRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityStatusValidationRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout held some other view type under this id, this cast would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so the binding starts with one pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; invalidateAll replaces this with 0x1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
