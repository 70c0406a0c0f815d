/*
 * Binds the tenant notification layout and keeps nine typed view references as public final
 * fields. The public constructor maps the view tree into a twelve-slot array. The private
 * constructor copies slots 3 to 11 into the fields, clears the tags on the root and the shimmer
 * container, binds the included shimmer item when it is present, and then marks the binding dirty.
 * Only the activity variable is accepted, and executeBindings just clears the dirty flags, so
 * nothing is written to the views.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.databinding.ViewShimmerItemTenantNotificationBinding;

public class ActivityTenantNotificationBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionResultButton;
    @NonNull
    public final android.widget.ImageView avatarResultImageView;
    @NonNull
    public final com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV categoryFilter;
    @NonNull
    public final android.widget.TextView descriptionResultTextView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 notificationTenantViewPager;
    @NonNull
    public final android.widget.LinearLayout resultNotificationView;
    @NonNull
    public final android.widget.FrameLayout shimmerMoreView;
    @NonNull
    public final android.widget.TextView titleResultTextView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView toolbarView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.TenantNotificationActivity mActivity;

    /**
     * These ids fill slots 3 to 11. Slots 0, 1 and 2 have no entry here because they hold the
     * root, the shimmer container and the included shimmer item, which the constructor reads by
     * index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shimmerMoreView, 3);
        sViewsWithIds.put(R.id.resultNotificationView, 4);
        sViewsWithIds.put(R.id.avatarResultImageView, 5);
        sViewsWithIds.put(R.id.titleResultTextView, 6);
        sViewsWithIds.put(R.id.descriptionResultTextView, 7);
        sViewsWithIds.put(R.id.actionResultButton, 8);
        sViewsWithIds.put(R.id.notificationTenantViewPager, 9);
        sViewsWithIds.put(R.id.categoryFilter, 10);
        sViewsWithIds.put(R.id.toolbarView, 11);
    }

    public ActivityTenantNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the shimmer container at 1, the included item at 2, and the
        // nine id-mapped views at 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityTenantNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly with 0 observed fields, so the view references are
        // assigned here rather than passed to a parent constructor.
        super(bindingComponent, root, 0);
        this.actionResultButton = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.avatarResultImageView = (android.widget.ImageView) bindings[5];
        this.categoryFilter = (com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV) bindings[10];
        this.descriptionResultTextView = (android.widget.TextView) bindings[7];
        this.notificationTenantViewPager = (androidx.viewpager2.widget.ViewPager2) bindings[9];
        this.resultNotificationView = (android.widget.LinearLayout) bindings[4];
        this.shimmerMoreView = (android.widget.FrameLayout) bindings[3];
        this.titleResultTextView = (android.widget.TextView) bindings[6];
        this.toolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ShimmerFrameLayout) bindings[1]).setTag(null);
        // bind the included shimmer item layout when present
        if (bindings[2] != null) {
            // The returned binding is not kept, so the included views can be reached only through
            // the view tree.
            ViewShimmerItemTenantNotificationBinding.bind((View) bindings[2]);
        }
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting flags with
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. Every other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.TenantNotificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, so no rebind is triggered.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.TenantNotificationActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets mDirtyFlags to 0. After that,
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
