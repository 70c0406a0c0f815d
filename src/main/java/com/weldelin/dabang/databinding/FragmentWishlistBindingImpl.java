/*
 * Holds typed references to the six views of the wishlist screen. It is a ViewDataBinding with no
 * variables and no bound expressions, so binding passes only clear the dirty mask.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class FragmentWishlistBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appBarView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV backImageView;
    @NonNull
    public final android.widget.TextView favoriteTitleView;
    @NonNull
    public final com.weldelin.dabang.helper.CustomViewPager historyViewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout wishListTabLayout;

    /**
     * Maps each view id to its slot; slots 1 to 6 are filled from this map, and slot 0 is the root
     * CoordinatorLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.appBarView, 2);
        sViewsWithIds.put(R.id.backImageView, 3);
        sViewsWithIds.put(R.id.favoriteTitleView, 4);
        sViewsWithIds.put(R.id.wishListTabLayout, 5);
        sViewsWithIds.put(R.id.historyViewPager, 6);
    }

    /**
     * Requests 7 slots, one for the root plus the six mapped views.
     */
    public FragmentWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.backImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[3];
        this.favoriteTitleView = (android.widget.TextView) bindings[4];
        this.historyViewPager = (com.weldelin.dabang.helper.CustomViewPager) bindings[6];
        this.wishListTabLayout = (com.google.android.material.tabs.TabLayout) bindings[5];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks a pending pass that has nothing to update.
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
     * Returns true for every variable id while storing nothing, since this binding declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist to watch, so any change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no view updates to run, so it only clears the dirty mask, after which hasPendingBindings
     * reports false.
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
