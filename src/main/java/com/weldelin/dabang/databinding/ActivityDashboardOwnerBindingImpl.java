/*
 * Binds the owner dashboard layout to a DashboardOwnerActivity and a DashboardOwnerViewModel. The
 * view model's showLoadingMainView LiveData drives loadingView through ViewKt.setVisible, and a
 * click on inviteOwnerEmailView reaches the activity's onClickEmailInvitation. Setters and the
 * LiveData callback set bits in mDirtyFlags and request a rebind, and executeBindings consumes the
 * bits to update only what they cover. The click goes through mCallback19 into
 * _internalCallbackOnClick, which reads the activity when the click happens, not when bindings
 * run.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityDashboardOwnerBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.RelativeLayout askCsDimView;
    @NonNull
    public final android.view.View inviteOwnerEmailView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainOwnerProfileView;
    @NonNull
    public final com.weldelin.dabang.helper.CustomViewPager mainViewPager;
    @NonNull
    public final com.weldelin.dabang.views.BottomNavigationView ownerActionBottomView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.toast.ToastCV ownerDashboardToast;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout ownerDashboardToastContainer;
    @Nullable
    protected com.weldelin.dabang.helper.LoadingView mLoadingView;
    /**
     * Read at click time; while null, clicks on inviteOwnerEmailView do nothing.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.DashboardOwnerActivity mActivity;
    /**
     * Source of showLoadingMainView. While it is null, false is passed to ViewKt.setVisible for
     * loadingView.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.DashboardOwnerViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 2 to 7 come from view ids; for example, ownerDashboardToast lands in bindings[7].
        // Slot 0 (mainOwnerProfileView) and slot 1 (loadingView) are not listed, yet the
        // constructor still reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inviteOwnerEmailView, 2);
        sViewsWithIds.put(R.id.mainViewPager, 3);
        sViewsWithIds.put(R.id.ownerActionBottomView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.askCsDimView, 5);
        sViewsWithIds.put(R.id.ownerDashboardToastContainer, 6);
        sViewsWithIds.put(R.id.ownerDashboardToast, 7);
    }
    /**
     * Built with this binding as its Listener and source id 1, so clicks arrive at
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityDashboardOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the showLoadingMainView LiveData in registration slot 0.
        super(bindingComponent, root, 1);
        this.askCsDimView = (android.widget.RelativeLayout) bindings[5];
        this.inviteOwnerEmailView = (android.view.View) bindings[2];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[1];
        this.mainOwnerProfileView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainViewPager = (com.weldelin.dabang.helper.CustomViewPager) bindings[3];
        this.ownerActionBottomView = (com.weldelin.dabang.views.BottomNavigationView) bindings[4];
        this.ownerDashboardToast = (com.weldelin.dabang.lib.ui.component.toast.ToastCV) bindings[7];
        this.ownerDashboardToastContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6];
        this.loadingView.setTag(null);
        this.mainOwnerProfileView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener exists when the first pass attaches
        // it.
        mCallback19 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x19 test and the bare 0x10 test, so the first pass
                // sets both the visibility and the click listener.
                mDirtyFlags = 0x10L;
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
        // Id 10 selects the loading view, 1 the activity and 16 the view model. Other ids return
        // false.
        if (10 == variableId) {
            setLoadingView((com.weldelin.dabang.helper.LoadingView) variable);
        }
        else if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DashboardOwnerActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DashboardOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingView(@Nullable com.weldelin.dabang.helper.LoadingView LoadingView) {
        this.mLoadingView = LoadingView;
    }
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DashboardOwnerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so the requested pass updates no view. The new
            // activity takes effect on the next click, when mActivity is read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DashboardOwnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x19, so the next pass reads showLoadingMainView from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingMainView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingMainView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingMainView, int fieldId) {
        // fieldId 0 carries a new LiveData value and sets 0x1, which lies inside 0x19.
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
        // Reading and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.DashboardOwnerActivity activity = mActivity;
        com.weldelin.dabang.viewModels.DashboardOwnerViewModel viewModel = mViewModel;
        boolean viewModelShowLoadingMainViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoadingMainView = null;

        // Entered for a LiveData change (0x1), a new view model (0x8) or invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingMainView
                    viewModelShowLoadingMainView = viewModel.isShowLoadingMainView();
                }
                // Registration follows the current LiveData, and a null view model drops the old
                // observer. safeUnbox then turns a null LiveData or null value into false.
                updateLiveDataRegistration(0, viewModelShowLoadingMainView);


                // read viewModel.showLoadingMainView.getValue().booleanValue()
                viewModelShowLoadingMainViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowLoadingMainView != null ? viewModelShowLoadingMainView.getValue() : null));
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // each invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.inviteOwnerEmailView.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives false whenever the value could not be read.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelShowLoadingMainViewGetValue);
        }
    }
    /**
     * sourceId is not consulted. mCallback19 is the only callback this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.ui.activities.DashboardOwnerActivity activity = mActivity;



        // Copying mActivity to a local before the test means the same reference is checked and
        // called.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onClickEmailInvitation();
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingMainView
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
