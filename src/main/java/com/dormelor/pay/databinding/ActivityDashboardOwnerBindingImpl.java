/*
 * Binds a dashboard screen layout to its views. The constructor gathers the views from the
 * inflated tree into public fields, clears their binding tags and binds the bottom-bar sub-layout.
 * A view model can be handed over through setVariable or setViewModel, and it is kept in
 * mViewModel. The dirty-flag word is read and written only under the instance lock. The
 * constructor ends by invalidating, which requests the first rebind.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;

/**
 * Each public field is set once in the constructor from a fixed slot of the bindings array and is
 * never reassigned.
 */
public class ActivityDashboardOwnerBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout bottomBarView;
    @NonNull
    public final com.dormelor.pay.ui.views.SwipeLockableViewPager dashboardViewPager;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    protected com.dormelor.pay.viewModels.DashboardOwnerViewModel mViewModel;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids to array slots for views that are found by id. Here these are slots 3 and 4.
     * Slots 0 to 2 are filled from binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.dashboardViewPager, 3);
        sViewsWithIds.put(com.dormelor.pay.R.id.progressBar, 4);
    }

    /**
     * Starts at -1 with every bit set, so a new binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityDashboardOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and fills a 5-slot array from binding tags and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bottomBarView = (android.widget.RelativeLayout) bindings[1];
        this.dashboardViewPager = (com.dormelor.pay.ui.views.SwipeLockableViewPager) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        // Once the view is held in a field its binding tag is no longer needed, so it is reset to
        // null.
        this.bottomBarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object _greedview2 = (Object) bindings[2];
        Object _v2 = null;
        // Slot 2 holds the root of the bottom-bar sub-layout. It is bound only when the view was
        // found, and the returned binding is not kept.
        _v2 = (View) _greedview2;if (_v2 != null) {PartialBottomBarDormelorBinding.bind((View) _v2);}
        // Stores this binding as the root's tag, which is how the binding is later found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 0x2. Because this is nonzero,
                // hasPendingBindings stays true until executeBindings runs.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a caller can tell that the variable
        // was not taken.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.dormelor.pay.viewModels.DashboardOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DashboardOwnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no id can arrive here and every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them under the lock. A change made during the pass then lands
        // in the fresh zero and waits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
