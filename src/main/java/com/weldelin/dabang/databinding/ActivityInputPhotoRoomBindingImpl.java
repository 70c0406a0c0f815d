/*
 * Connects the room photo screen to its layout. It binds an alert, four photo step views and the
 * screen chrome into fields. It also stores an activity and a view model of type
 * InputPhotoKostViewModel, but sets no listener and no view property. Its dirty bits mark only
 * that a pass is pending: invalidateAll sets 0x4, the pass zeroes the bits, and neither setter
 * touches them.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityInputPhotoRoomBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV photoRoomAlertCV;
    @NonNull
    public final com.weldelin.dabang.views.StepInputPhotoView step1View;
    @NonNull
    public final com.weldelin.dabang.views.StepInputPhotoView step2View;
    @NonNull
    public final com.weldelin.dabang.views.StepInputPhotoView step3View;
    @NonNull
    public final com.weldelin.dabang.views.StepInputPhotoView step4View;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    /**
     * Written by setActivity; not read anywhere in this binding.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity mActivity;
    /**
     * Same view model type that setVariable casts id 16 to.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 through 13, including step4View at 12. Slots 0 and 1 are left for the
     * tag-located root layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nextButtonView, 2);
        sViewsWithIds.put(R.id.toolbarView, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.titleCollapsingToolbarTextView, 5);
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.mainLayout, 7);
        sViewsWithIds.put(R.id.photoRoomAlertCV, 8);
        sViewsWithIds.put(R.id.step1View, 9);
        sViewsWithIds.put(R.id.step2View, 10);
        sViewsWithIds.put(R.id.step3View, 11);
        sViewsWithIds.put(R.id.step4View, 12);
        sViewsWithIds.put(R.id.loadingView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInputPhotoRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots give indices 0 to 13, enough for loadingView at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInputPhotoRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, agreeing with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[4];
        this.contentView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[13];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mainLayout = (android.widget.LinearLayout) bindings[7];
        this.nextButtonView = (android.view.View) bindings[2];
        this.photoRoomAlertCV = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[8];
        this.step1View = (com.weldelin.dabang.views.StepInputPhotoView) bindings[9];
        this.step2View = (com.weldelin.dabang.views.StepInputPhotoView) bindings[10];
        this.step3View = (com.weldelin.dabang.views.StepInputPhotoView) bindings[11];
        this.step4View = (com.weldelin.dabang.views.StepInputPhotoView) bindings[12];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[5];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[3];
        // The coordinator and root layouts were found by tag, and those tags are cleared after
        // assignment.
        this.mainCoordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks 0x4 and requests a pass, which only clears the flags again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets bits here, so this is true just until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 expects an InputPhotoRoomActivity and id 16 an InputPhotoKostViewModel. Any other
        // id returns false, and a wrong class fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Plain field store: no flag, no property notification, no rebind.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Plain field store, like setActivity.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on the variables, so clearing the bits is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
