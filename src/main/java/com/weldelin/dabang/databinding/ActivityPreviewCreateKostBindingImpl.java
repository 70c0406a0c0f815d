/*
 * Holds the fourteen views of the create-kost preview screen, each looked up once by id, and
 * accepts an activity and a view model without binding any value from them. The constructor fills
 * each public view field from its slot of the bindings array, then invalidateAll schedules a pass.
 * executeBindings only clears the dirty flags, so no view is written by this class after
 * construction.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

/**
 * Extends ViewDataBinding directly, so it declares its own view and variable fields instead of
 * inheriting them.
 */
public class ActivityPreviewCreateKostBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View activeStepIndicatorView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV checkboxCV;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView descriptionPreviewTextView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.core.widget.NestedScrollView mainLayout;
    @NonNull
    public final android.widget.RelativeLayout mainStepIndicatorView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nextActionView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV nextButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView previewStepRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView termsTextView;
    @NonNull
    public final android.widget.TextView titlePreviewTextView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView toolbarView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.PreviewCreateKostViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is listed here, at slots 1–13; the root CoordinatorLayout
        // fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.titlePreviewTextView, 4);
        sViewsWithIds.put(R.id.descriptionPreviewTextView, 5);
        sViewsWithIds.put(R.id.mainStepIndicatorView, 6);
        sViewsWithIds.put(R.id.activeStepIndicatorView, 7);
        sViewsWithIds.put(R.id.previewStepRecyclerView, 8);
        sViewsWithIds.put(R.id.nextActionView, 9);
        sViewsWithIds.put(R.id.checkboxCV, 10);
        sViewsWithIds.put(R.id.termsTextView, 11);
        sViewsWithIds.put(R.id.nextButton, 12);
        sViewsWithIds.put(R.id.loadingView, 13);
    }

    public ActivityPreviewCreateKostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewCreateKostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        this.activeStepIndicatorView = (android.view.View) bindings[7];
        this.checkboxCV = (com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV) bindings[10];
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.descriptionPreviewTextView = (android.widget.TextView) bindings[5];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[13];
        this.mainLayout = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mainStepIndicatorView = (android.widget.RelativeLayout) bindings[6];
        this.nextActionView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.nextButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[12];
        this.previewStepRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.termsTextView = (android.widget.TextView) bindings[11];
        this.titlePreviewTextView = (android.widget.TextView) bindings[4];
        this.toolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[1];
        // Only the root's tag is reset, since the other views are found by id.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this call replaces them with 0x4 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Id 1 stores the activity and id 16 stores the view model; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.PreviewCreateKostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity Activity) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, since
        // executeBindings reads neither variable.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.PreviewCreateKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so resetting the flags is the whole pass and makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
