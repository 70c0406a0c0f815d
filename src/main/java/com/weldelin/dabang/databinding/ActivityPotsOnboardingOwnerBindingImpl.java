/*
 * Binds the owner onboarding screen: the empty-state view's visibility follows a Boolean LiveData
 * from POTSOnBoardingTenantViewModel, and a click on the next button calls onNext on the bound
 * POTSOnBoardingOwnerActivity. The setters store their object and set a dirty bit, and a LiveData
 * change comes in through onFieldChange as bit 0x1. executeBindings takes and clears the bits
 * under the lock and updates only what they cover. The click target is read at click time, so
 * setting the activity needs no view update.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public class ActivityPotsOnboardingOwnerBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView nextButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout onBoardingContainerView;
    @NonNull
    public final android.widget.LinearLayout onBoardingIndicatorView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager onBoardingPager;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView onBoardingToolbarView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.pots.POTSOnBoardingTenantViewModel mViewModel;

    /**
     * Slots 3 to 6 are for views used only by id; the root, the next button and the empty view
     * take slots 0 to 2 from their layout tags, which gives seven slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onBoardingToolbarView, 3);
        sViewsWithIds.put(R.id.onBoardingPager, 4);
        sViewsWithIds.put(R.id.onBoardingIndicatorView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }
    /**
     * Source id 1 routes clicks to _internalCallbackOnClick; the listener is set on nextButton
     * only in a pass where bit 0x8 is set.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback3;

    public ActivityPotsOnboardingOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPotsOnboardingOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, local field id 0, for the empty-view LiveData.
        super(bindingComponent, root, 1);
        this.emptyView = (android.widget.LinearLayout) bindings[2];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[6];
        this.nextButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[1];
        this.onBoardingContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.onBoardingIndicatorView = (android.widget.LinearLayout) bindings[5];
        this.onBoardingPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        this.onBoardingToolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[3];
        this.emptyView.setTag(null);
        this.nextButton.setTag(null);
        this.onBoardingContainerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first pass reads the LiveData, sets the visibility and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, 0xd and 0x8, so it forces a full
                // refresh.
                mDirtyFlags = 0x8L;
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
        // Id 1 goes to setActivity and id 6 to setViewModel; other ids return false, and an object
        // of the wrong type fails the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.pots.POTSOnBoardingTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is outside both masks, so a new activity triggers a rebind but no view work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.pots.POTSOnBoardingTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model is re-read and its LiveData
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 must match the slot used in updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyView, int fieldId) {
        // Only field id 0, a whole-value change, sets bit 0x1; the next pass then recomputes the
        // empty view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock leaves changes that arrive mid-pass as fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyView = null;
        com.weldelin.dabang.viewModels.pots.POTSOnBoardingTenantViewModel viewModel = mViewModel;

        // 0xd is the full-refresh bit 0x8, the view-model bit 0x4 and the LiveData bit 0x1.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmptyView
                    viewModelIsEmptyView = viewModel.isEmptyView();
                }
                // Points observer slot 0 at the current LiveData, or drops the old observer when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelIsEmptyView);


                // read viewModel.isEmptyView.getValue(), null counts as false
                viewModelIsEmptyViewGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyView != null ? viewModelIsEmptyView.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or a null value, setVisible receives false.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyView, viewModelIsEmptyViewGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on nothing observable, so it is attached only on a full
            // refresh.
            this.nextButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity activity = mActivity;

        // mActivity is read at click time, so a click with no activity set does nothing; sourceId
        // goes unchecked because only callback id 1 exists.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onNext();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyView
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
