/*
 * Binds the tenant form screen's layout to a TenantFormDataViewModel. The constructor maps the
 * inflated views into final fields and wraps an included partial form. From then on,
 * executeBindings shows or hides loadingView from the view model's loading LiveData. A new view
 * model, a change in that LiveData or invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the object lock, recomputes only what
 * they touch, then runs the included binding, which also shares this binding's invalidation,
 * pending check and lifecycle owner.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTenantFormDataBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout containerFormView;
    @NonNull
    public final androidx.core.widget.NestedScrollView kosGoldPlusScrollView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout kosListAppBar;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.view.View oneLineView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV submitButtonView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView tenantFormToolbarView;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.TenantFormDataActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.TenantFormDataViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view in slot 1 (containerFormView) holds the
        // partial_form_data_tenant layout, whose binding lands in slot 3 of the 10-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"partial_form_data_tenant"},
            new int[] {3},
            new int[] {com.weldelin.dabang.R.layout.partial_form_data_tenant});
        // Maps view ids to slots 4 to 9 for views that have an id but no expression; slots 0 to 3
        // are the root, containerFormView, loadingView and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tenantFormToolbarView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.kosListAppBar, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleCollapsingToolbarTextView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.kosGoldPlusScrollView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.oneLineView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.submitButtonView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.weldelin.dabang.databinding.PartialFormDataTenantBindingImpl incFormView;

    public ActivityTenantFormDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTenantFormDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the loading LiveData, watched as field
        // 0.
        super(bindingComponent, root, 1);
        this.containerFormView = (android.widget.LinearLayout) bindings[1];
        this.kosGoldPlusScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.kosListAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[2];
        this.oneLineView = (android.view.View) bindings[8];
        this.submitButtonView = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[9];
        this.tenantFormToolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[6];
        this.containerFormView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.incFormView = (com.weldelin.dabang.databinding.PartialFormDataTenantBindingImpl) bindings[3];
        // Registering the include as a child ties it to this binding's rebinds.
        setContainedBinding(this.incFormView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone suffices because the only mask
                // tested in executeBindings, 0xd, contains it.
                mDirtyFlags = 0x8L;
        }
        incFormView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included form counts even when this binding's own flags are
        // zero.
        if (incFormView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.TenantFormDataActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.TenantFormDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.TenantFormDataActivity Activity) {
        // Only stores the reference: no expression in executeBindings reads mActivity, so no dirty
        // bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.TenantFormDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next executeBindings reads the new view model's loading
            // LiveData and re-registers on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle.
        incFormView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingBooleanMutableLiveData, int fieldId) {
        // fieldId 0 means the whole value changed; marking 0x1 and returning true makes the base
        // class schedule a rebind that re-reads the LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a bit set by another thread after the reset
        // survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingMutableLiveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingMutableLiveData = null;
        com.weldelin.dabang.viewModels.TenantFormDataViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a loading change, a new view model or a full invalidate; an
        // activity bit alone (0x2 & 0xd = 0) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loadingMutableLiveData = viewModel.isLoading();
                }
                // Points local field 0 at the current LiveData and drops the earlier one; with
                // null the old observation is just removed.
                updateLiveDataRegistration(0, loadingMutableLiveData);


                if (loadingMutableLiveData != null) {
                    // read viewModel.loading.getValue()
                    loadingMutableLiveDataValue = loadingMutableLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null value into false, and the default false covers a null view
            // model or LiveData.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, androidx.databinding.ViewDataBinding.safeUnbox(loadingMutableLiveDataValue));
        }
        // Runs the included form's pending bindings after this layout's own, so one pass covers
        // both.
        executeBindingsOn(incFormView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
