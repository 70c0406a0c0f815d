/*
 * Binds five identified views and the root ConstraintLayout, filling a 6-slot array with
 * mapBindings and casting each slot into a public field. setVariable routes id 1 to setActivity
 * and id 6 to setViewModel. Those setters store the references in protected fields without marking
 * anything dirty. executeBindings just clears the flags, so the stored activity and view model
 * drive no view from here.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityGpStatisticPerformanceBindingImpl extends androidx.databinding.ViewDataBinding  {
    /**
     * Named exactly as the layout id ButtonFieldView, capital letter included, and filled from
     * slot 4.
     */
    @NonNull
    public final android.widget.LinearLayout ButtonFieldView;
    @NonNull
    public final android.view.View buttonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV closeStatisticIcon;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.image.IllustrationCV illustrationPerformanceStatCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV nextGPButton;
    @Nullable
    protected com.weldelin.dabang.ui.activities.GPStatisticPerformanceActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.GPStatisticViewModel mViewModel;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.closeStatisticIcon, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.illustrationPerformanceStatCV, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.buttonView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.ButtonFieldView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.nextGPButton, 5);
    }
    // Bit mask of bindings waiting for a rebind
    public long mDirtyFlags = -1L;

    public ActivityGpStatisticPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityGpStatisticPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ButtonFieldView = (android.widget.LinearLayout) bindings[4];
        this.buttonView = (android.view.View) bindings[3];
        this.closeStatisticIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[1];
        this.illustrationPerformanceStatCV = (com.weldelin.dabang.lib.ui.component.image.IllustrationCV) bindings[2];
        this.nextGPButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets bit 0x4. Any non-zero value, this one included, keeps
                // hasPendingBindings true until executeBindings zeroes the flags.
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

    /**
     * Ids 1 and 6 are checked in order. For example, setVariable(6, vm) casts vm to
     * GPStatisticViewModel, stores it and returns true, while setVariable(2, x) stores nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.GPStatisticPerformanceActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GPStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Plain assignment: no dirty bit is set and no rebind is requested, so assigning a new value
     * starts no pass.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.GPStatisticPerformanceActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.GPStatisticViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
