/*
 * Binds the property-list screen so its booking button forwards clicks to the activity. Nothing is
 * observed: the only work in executeBindings is attaching one fixed listener on the first full
 * bind. That listener reaches back into this object through _internalCallbackOnClick, which reads
 * the current activity each time. The view model is held but no binding reads it.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;
import com.dormelor.pay.ui.activities.ListPropertyActivity;
import com.dormelor.pay.viewModels.ListPropertyViewModel;

public class ActivityListPropertyBindingImpl extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final androidx.constraintlayout.widget.Group bottomMenuGroup;
    @NonNull
    public final android.view.View buttonLineView;
    @NonNull
    public final android.view.View emptyPropertyView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView propertyRecyclerView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView registerBookingKosButton;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    @Nullable
    protected ListPropertyActivity mActivity;
    @Nullable
    protected ListPropertyViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id; slots 0 to 2 are the root, the coordinator layout and the
        // booking button, found by tag.
        sViewsWithIds.put(R.id.emptyPropertyView, 3);
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.propertyRecyclerView, 5);
        sViewsWithIds.put(R.id.bottomMenuGroup, 6);
        sViewsWithIds.put(R.id.buttonLineView, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    // OnClick Listeners
    private final View.OnClickListener registerBookingClickListener;

    private long mDirtyFlags = -1L;

    public ActivityListPropertyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }
    private ActivityListPropertyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed-field slots, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0);
        this.bottomMenuGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.buttonLineView = (android.view.View) bindings[7];
        this.emptyPropertyView = (android.view.View) bindings[3];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[8];
        this.propertyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.registerBookingKosButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[2];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.registerBookingKosButton.setTag(null);
        setRootTag(root);
        // listeners
        this.registerBookingClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-bind bit and the only one executeBindings tests.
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
            setActivity((ListPropertyActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.ListPropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ListPropertyActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // The 0x1 bit and the rebind it triggers reach executeBindings, which ignores them;
            // the new activity matters only because clicks read mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ListPropertyViewModel viewModel) {
        // Only stored, with no flag or rebind, since nothing in the layout reads the view model.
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
        com.dormelor.pay.ui.activities.ListPropertyActivity activity = mActivity;

        // Attaching on the full bind only is enough because the listener itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {

                this.registerBookingKosButton.setOnClickListener(this.registerBookingClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dormelor.pay.ui.activities.ListPropertyActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;



        // A click before any activity is set, or after it is set back to null, is dropped.
        activityJavaLangObjectNull2 = ((activity) != (null));
        if (activityJavaLangObjectNull2) {


            activity.openBookingActivation();
        }
    }
}
/* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
