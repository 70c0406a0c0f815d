/*
 * Holds the views of a notification layout. The constructor maps seven slots into fields, binds
 * the included shimmer layout at slot 3 as shimmerView and binds slot 2 without keeping the
 * result. Nothing is observed and executeBindings updates no view, so setFragment and setViewModel
 * only store their arguments and each pass just clears the dirty flags.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class FragmentUpdateNotificationBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV emptyStateCV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationRecyclerView;
    @NonNull
    public final android.widget.FrameLayout shimmerMoreView;
    /**
     * Null when slot 3 holds no view after mapping.
     */
    @Nullable
    public final com.weldelin.dabang.databinding.ViewShimmerTenantNotificationBinding shimmerView;
    @Nullable
    protected com.weldelin.dabang.fragments.UpdateNotificationFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.NotificationViewModel mViewModel;

    /**
     * Slots 3 to 6 are found by view id; slots 0 to 2 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerView, 3);
        sViewsWithIds.put(R.id.shimmerMoreView, 4);
        sViewsWithIds.put(R.id.notificationRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyStateCV, 6);
    }

    public FragmentUpdateNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentUpdateNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no LiveData is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.emptyStateCV = (com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV) bindings[6];
        this.notificationRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.shimmerMoreView = (android.widget.FrameLayout) bindings[4];
        this.shimmerView = bindings[3] != null ? com.weldelin.dabang.databinding.ViewShimmerTenantNotificationBinding.bind((android.view.View) bindings[3]) : null;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((com.facebook.shimmer.ShimmerFrameLayout) bindings[1]).setTag(null);
        // Slot 2 can be null after mapping, so bind runs only when a view is present; the returned
        // binding is not kept in any field.
        if (bindings[2] != null) {
            com.weldelin.dabang.lib.ui.component.databinding.ViewShimmerItemTenantNotificationBinding.bind((android.view.View) bindings[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, although executeBindings does not test which bits are set.
                mDirtyFlags = 0x4L;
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
        // Id 3 selects the fragment and 6 the view model; a value of the wrong class throws
        // ClassCastException, and other ids return false.
        if (3 == variableId) {
            setFragment((com.weldelin.dabang.fragments.UpdateNotificationFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.fragments.UpdateNotificationFragment Fragment) {
        // Only stores the reference; no dirty bit, property notification or rebind follows.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.NotificationViewModel ViewModel) {
        // Only stores the reference; like the fragment, nothing in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after each pass; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
