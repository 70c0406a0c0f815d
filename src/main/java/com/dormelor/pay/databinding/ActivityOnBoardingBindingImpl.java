/*
 * Binds an onboarding screen layout. It finds a pager, skip and next buttons and three
 * page-indicator images, and exposes them as public fields for the screen code to drive. The
 * layout declares no variables, and the binding writes to no view itself. Its only mutable state
 * is the dirty-flag word. invalidateAll sets that word, executeBindings clears it, and both do so
 * under the instance lock.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnBoardingBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator1View;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator2View;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView indicator3View;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView nextButton;
    @NonNull
    public final com.dormelor.pay.ui.views.SwipeLockableViewPager onBoardingViewPager;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView skipButton;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each of the six named views its slot, 1 to 6. Slot 0 is the root, which is found
     * through its binding tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.onBoardingViewPager, 1);
        sViewsWithIds.put(com.dormelor.pay.R.id.skipButton, 2);
        sViewsWithIds.put(com.dormelor.pay.R.id.indicator1View, 3);
        sViewsWithIds.put(com.dormelor.pay.R.id.indicator2View, 4);
        sViewsWithIds.put(com.dormelor.pay.R.id.indicator3View, 5);
        sViewsWithIds.put(com.dormelor.pay.R.id.nextButton, 6);
    }

    /**
     * Starts at -1 with every bit set, so a fresh binding reports pending work.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class that the layout declares for that slot, or
        // construction fails with a ClassCastException.
        this.indicator1View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[3];
        this.indicator2View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[4];
        this.indicator3View = (com.dormelor.pay.ui.views.RoundedImageView) bindings[5];
        this.nextButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[6];
        this.onBoardingViewPager = (com.dormelor.pay.ui.views.SwipeLockableViewPager) bindings[1];
        this.skipButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[2];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag has done its job once the view is in a field, so it is reset to
        // null.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, the only bit this binding uses, and then asks for a rebind pass.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here, so nothing is stored and the call answers true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super constructor got 0), so every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock. No view depends on them, so nothing else happens in the
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
