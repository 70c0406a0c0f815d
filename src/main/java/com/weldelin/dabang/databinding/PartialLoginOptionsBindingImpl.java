/*
 * Holds typed references to the login-options section under a root ConstraintLayout. It covers two
 * guidelines, the title and message text, tenant and owner LoginOptionCV components, and a helper
 * link. There are no variables or bound expressions, so binding passes only clear the dirty mask.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class PartialLoginOptionsBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.text.LinkCV helperLinkCV;
    @NonNull
    public final android.widget.TextView messageLoginAccountTextView;
    @NonNull
    public final com.weldelin.dabang.views.components.LoginOptionCV ownerLoginComponent;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final com.weldelin.dabang.views.components.LoginOptionCV tenantLoginComponent;
    @NonNull
    public final android.widget.TextView titleLoginTextView;

    /**
     * Slots 1 to 7 come from this map and slot 0 is the root; for example, ownerLoginComponent is
     * read from slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.titleLoginTextView, 3);
        sViewsWithIds.put(R.id.messageLoginAccountTextView, 4);
        sViewsWithIds.put(R.id.tenantLoginComponent, 5);
        sViewsWithIds.put(R.id.ownerLoginComponent, 6);
        sViewsWithIds.put(R.id.helperLinkCV, 7);
    }

    /**
     * Requests 8 slots, the root plus the seven mapped views.
     */
    public PartialLoginOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PartialLoginOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Guidelines are views in the tree too, so they get slots and fields like the visible
        // views.
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.helperLinkCV = (com.weldelin.dabang.lib.ui.component.text.LinkCV) bindings[7];
        this.messageLoginAccountTextView = (android.widget.TextView) bindings[4];
        this.ownerLoginComponent = (com.weldelin.dabang.views.components.LoginOptionCV) bindings[6];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.tenantLoginComponent = (com.weldelin.dabang.views.components.LoginOptionCV) bindings[5];
        this.titleLoginTextView = (android.widget.TextView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a pending pass with nothing to update.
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

    /**
     * Returns true for any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only clears the mask, after which hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
