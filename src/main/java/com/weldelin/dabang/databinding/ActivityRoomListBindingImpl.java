/*
 * Maps the owner room list layout's nine views into fields and accepts an OwnerRoomListActivity
 * and an OwnerRoomListViewModel, but binds no values from them: executeBindings only clears the
 * dirty flags. The two variables are stored in mActivity and mViewModel for other code to read.
 * Setting them neither marks anything dirty nor schedules a rebind.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityRoomListBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView addKostButton;
    @NonNull
    public final android.widget.ImageView emptyKostImageView;
    @NonNull
    public final android.widget.TextView emptyKostTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kostListRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView skeletonLoadingRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView toolbarView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.roomowner.OwnerRoomListViewModel mViewModel;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by resource id and takes slots 1 to 8. Slot 0 is the
        // root CoordinatorLayout, whose tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.kostListRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.emptyKostImageView, 5);
        sViewsWithIds.put(R.id.emptyKostTextView, 6);
        sViewsWithIds.put(R.id.addKostButton, 7);
        sViewsWithIds.put(R.id.skeletonLoadingRecyclerView, 8);
    }

    public ActivityRoomListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No layouts are included, so null is passed for the includes table. The 9 is the total
        // slot count, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.addKostButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[7];
        this.emptyKostImageView = (android.widget.ImageView) bindings[5];
        this.emptyKostTextView = (android.widget.TextView) bindings[6];
        this.emptyView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.kostListRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.skeletonLoadingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.toolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[1];
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding ever sets. hasPendingBindings stays true from
                // here until executeBindings clears it.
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
        // Ids 1 and 6 are accepted. Any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.roomowner.OwnerRoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity Activity) {
        // Only stores the value. No dirty bit, notification or rebind follows, because
        // executeBindings reads neither variable.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.roomowner.OwnerRoomListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // There is nothing to recompute, so a pass only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
