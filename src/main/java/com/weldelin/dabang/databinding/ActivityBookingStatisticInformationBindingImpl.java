/*
 * Keeps references to a back icon and a recycler from the booking statistic information layout,
 * with no variables, no observed fields and nothing to bind. The dirty flags only track whether a
 * pass is pending: invalidateAll sets them and executeBindings clears them.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityBookingStatisticInformationBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV backIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bookingStatisticRecyclerView;

    /**
     * The back icon gets slot 1 and the recycler slot 2; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.bookingStatisticRecyclerView, 2);
    }

    public ActivityBookingStatisticInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityBookingStatisticInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.backIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[1];
        this.bookingStatisticRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, meaning a pending pass that selects no work.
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
        boolean variableSet = true;
        // Returns true for every id without storing anything, since the binding has no variables.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
