/*
 * Gives typed access to the notification screen's toolbar, category filter and view pager, and
 * keeps references to its activity and view model. Both variables are only stored: neither setter
 * sets a dirty bit or requests a rebind. executeBindings binds nothing and only clears the flags
 * that invalidateAll set. setVariable is the entry point by numeric id and routes 1 and 6 to the
 * two setters.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityNotificationBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV categoryFilter;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView notificationToolbarView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 notificationViewPager;
    @Nullable
    protected com.weldelin.dabang.ui.activities.NotificationActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.NotificationViewModel mViewModel;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are assigned by layout id; slot 0 is the root ConstraintLayout, whose tag
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationToolbarView, 1);
        sViewsWithIds.put(R.id.categoryFilter, 2);
        sViewsWithIds.put(R.id.notificationViewPager, 3);
    }

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Casts the mapped slots into fields, stores this binding on the root view and schedules the
     * first pass.
     */
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryFilter = (com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV) bindings[2];
        this.notificationToolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[1];
        this.notificationViewPager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation value; executeBindings clears it without testing
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the activity and 6 sets the view model; other ids return false and change
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.NotificationActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.NotificationActivity Activity) {
        // Stored without setting a dirty bit, so setting it never triggers a pass.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.NotificationViewModel ViewModel) {
        // Stored the same way, with no flag change and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because no view in this layout has a binding expression to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
