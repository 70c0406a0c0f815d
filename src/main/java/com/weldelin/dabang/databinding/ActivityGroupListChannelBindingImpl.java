/*
 * Builds the concrete binding for the group list channel layout, which has no variables and no
 * expressions. The public constructor asks mapBindings to find the root and loadingView and fill a
 * 2-slot array. The private constructor hands loadingView to the base constructor, then clears the
 * root tag and marks the binding dirty. executeBindings only resets the flags.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityGroupListChannelBindingImpl extends ActivityGroupListChannelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // loadingView takes slot 1 and the root takes slot 0, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.loadingView, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupListChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGroupListChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view is passed up because the base class stores it in its public final loadingView
        // field.
        super(bindingComponent, root, 0
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to make hasPendingBindings true until the next
                // binding pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
