/*
 * Holds direct references to the views of the gold plus kos list layout and binds no data. It
 * defines no variables and observes nothing, so executeBindings only clears the dirty flags. The
 * constructor lets mapBindings fill a 15-slot array from the static id map and copies each slot
 * into a public field. It then tags the root and schedules one first bind that has nothing to
 * apply.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

/**
 * Extends ViewDataBinding directly, so these public fields are the only way callers reach the
 * layout's views.
 */
public class ActivityGoldPlusKosListBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.view.View bottomLineView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV buyGoldPlusButton;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV changeGoldPlusPackageButton;
    @NonNull
    public final android.widget.FrameLayout changePackageButtonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV emptyStateCV;
    @NonNull
    public final android.view.View goldPlusFilterLineView;
    @NonNull
    public final com.dormelor.pay.ui.views.HorizontalFilterView goldPlusFilterView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kosGoldPlusRecyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView kosGoldPlusScrollView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout kosListAppBar;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView kosListToolbarView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV reminderAlertCV;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id, in slots 1 to 14; bottomLineView's id comes
        // from com.weldelin.dabang.R while the rest use the imported R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kosListToolbarView, 1);
        sViewsWithIds.put(R.id.kosListAppBar, 2);
        sViewsWithIds.put(R.id.titleCollapsingToolbarTextView, 3);
        sViewsWithIds.put(R.id.reminderAlertCV, 4);
        sViewsWithIds.put(R.id.goldPlusFilterView, 5);
        sViewsWithIds.put(R.id.goldPlusFilterLineView, 6);
        sViewsWithIds.put(R.id.kosGoldPlusScrollView, 7);
        sViewsWithIds.put(R.id.kosGoldPlusRecyclerView, 8);
        sViewsWithIds.put(R.id.emptyStateCV, 9);
        sViewsWithIds.put(R.id.changePackageButtonView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bottomLineView, 11);
        sViewsWithIds.put(R.id.buyGoldPlusButton, 12);
        sViewsWithIds.put(R.id.changeGoldPlusPackageButton, 13);
        sViewsWithIds.put(R.id.loadingView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoldPlusKosListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at slot 0 plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGoldPlusKosListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observation slots, since nothing is observed.
        super(bindingComponent, root, 0);
        this.bottomLineView = (android.view.View) bindings[11];
        this.buyGoldPlusButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[12];
        this.changeGoldPlusPackageButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[13];
        this.changePackageButtonView = (android.widget.FrameLayout) bindings[10];
        this.emptyStateCV = (com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV) bindings[9];
        this.goldPlusFilterLineView = (android.view.View) bindings[6];
        this.goldPlusFilterView = (com.dormelor.pay.ui.views.HorizontalFilterView) bindings[5];
        this.kosGoldPlusRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.kosGoldPlusScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.kosListAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.kosListToolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[1];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[14];
        this.reminderAlertCV = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[4];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[3];
        // The root sits at slot 0 and is the only view whose tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a bind that has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only signals a pending bind to hasPendingBindings.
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
        // Every id is reported as set, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observed change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a bind only clears the flags, which makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
