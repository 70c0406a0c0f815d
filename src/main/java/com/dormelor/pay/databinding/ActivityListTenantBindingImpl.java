/*
 * Implements the tenant-list binding. The constructor pulls seven views out of the inflated tree
 * and hands six to the base class, and executeBindings attaches one fixed click listener to the
 * add-tenant button on a full bind. Nothing is observed, so only setActivity and invalidateAll set
 * flags. Button clicks return through _internalCallbackOnClick, which calls the activity current
 * at click time and does nothing without one.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;
import com.dormelor.pay.ui.activities.ListTenantActivity;
import com.dormelor.pay.viewModels.MainListTenantViewModel;

public class ActivityListTenantBindingImpl extends ActivityListTenantBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from these ids; slot 0 is the root LinearLayout and slot 1 the
        // add-tenant button, both found by tag.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.tenantTabLayout, 3);
        sViewsWithIds.put(R.id.lineTabLayout, 4);
        sViewsWithIds.put(R.id.tenantViewPager, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // OnClick Listeners
    private final View.OnClickListener addedTenantClickListener;

    private long mDirtyFlags = -1L;

    public ActivityListTenantBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }
    private ActivityListTenantBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed-field slots; the views follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.dormelor.pay.ui.views.SwipeLockableViewPager) bindings[5]
                );
        this.addedTenantButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.addedTenantClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit executeBindings tests, so only invalidateAll causes real work.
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
        if (BR.activity == variableId) {
            setActivity((ListTenantActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.MainListTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ListTenantActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // 0x1 requests a rebind that changes nothing; the activity is read at click time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainListTenantViewModel viewModel) {
        // Stored only, since the layout has no binding that uses the view model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.ui.activities.ListTenantActivity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {

                this.addedTenantButton.setOnClickListener(this.addedTenantClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dormelor.pay.ui.activities.ListTenantActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;



        // Clicks with no activity set are dropped instead of failing.
        activityJavaLangObjectNull2 = ((activity) != (null));
        if (activityJavaLangObjectNull2) {


            activity.addedTenantButtonClicked();
        }
    }
}
/* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
