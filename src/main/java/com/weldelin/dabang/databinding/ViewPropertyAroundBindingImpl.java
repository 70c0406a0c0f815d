/*
 * Maps a property-around row layout into public fields without binding any data. The layout is a
 * root ConstraintLayout holding two image views and three text views. The five child views are
 * found by resource id through sViewsWithIds, so there are no variables, observers or view
 * updates, and executeBindings only resets the dirty flag.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public class ViewPropertyAroundBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final AppCompatImageView arrowRightImageView;
    @NonNull
    public final AppCompatImageView propertyAroundImageView;
    @NonNull
    public final TextView propertyAroundTextView;
    @NonNull
    public final TextView propertyMessageAroundTextView;
    @NonNull
    public final TextView snoopTextView;

    /**
     * Assigns each child view id its slot in the bindings array, 1 to 5; slot 0 is the root, whose
     * tag the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.propertyAroundTextView, 1);
        sViewsWithIds.put(R.id.propertyMessageAroundTextView, 2);
        sViewsWithIds.put(R.id.snoopTextView, 3);
        sViewsWithIds.put(R.id.arrowRightImageView, 4);
        sViewsWithIds.put(R.id.propertyAroundImageView, 5);
    }

    public long mDirtyFlags = -1L;

    public ViewPropertyAroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five children mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewPropertyAroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so onFieldChange never has a registration to handle.
        super(bindingComponent, root, 0);
        this.arrowRightImageView = (AppCompatImageView) bindings[4];
        this.propertyAroundImageView = (AppCompatImageView) bindings[5];
        this.propertyAroundTextView = (TextView) bindings[1];
        this.propertyMessageAroundTextView = (TextView) bindings[2];
        this.snoopTextView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending until executeBindings resets the
                // flag to zero.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
