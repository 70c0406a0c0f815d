/*
 * Binds the ad promotion screen layout to an AdsPromotionActivity and an AdsPromotionViewModel. It
 * finds the screen's views once and watches two LiveData values from the view model. When they
 * change, it refreshes the confirmation button text and the loading view's visibility. Setters and
 * LiveData callbacks only record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the object lock and recomputes only the
 * views whose bits are set. A click on the confirmation button goes through mCallback1 to
 * _internalCallbackOnClick, which forwards it to the activity held in mActivity at that moment.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityAdsPromotionBindingImpl extends androidx.databinding.ViewDataBinding  implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.TextView confirmationButton;
    @NonNull
    public final com.weldelin.dabang.views.EditTextStepView dateEditTextStepView;
    @NonNull
    public final com.weldelin.dabang.views.EditTextStepView detailEditTextStepView;
    @NonNull
    public final android.widget.LinearLayout infoVerificationView;
    @NonNull
    public final android.view.View lineToolbarView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView promotionToolbar;
    @NonNull
    public final com.weldelin.dabang.views.EditTextStepView titleEditTextStepView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.AdsPromotionActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.AdsPromotionViewModel mViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry no binding expression are found by resource id. Each entry maps an id
        // to its slot in the array that mapBindings fills, and slots 3 to 8 here match the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.promotionToolbar, 3);
        sViewsWithIds.put(R.id.lineToolbarView, 4);
        sViewsWithIds.put(R.id.titleEditTextStepView, 5);
        sViewsWithIds.put(R.id.detailEditTextStepView, 6);
        sViewsWithIds.put(R.id.dateEditTextStepView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoVerificationView, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAdsPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root layout, slots 1 and 2 are the tagged views that have
        // expressions (the confirmation button and the loading view), and slots 3 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdsPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two LiveData registrations
        // with ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2);
        this.confirmationButton = (android.widget.TextView) bindings[1];
        this.dateEditTextStepView = (com.weldelin.dabang.views.EditTextStepView) bindings[7];
        this.detailEditTextStepView = (com.weldelin.dabang.views.EditTextStepView) bindings[6];
        this.infoVerificationView = (android.widget.LinearLayout) bindings[8];
        this.lineToolbarView = (android.view.View) bindings[4];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[2];
        this.promotionToolbar = (com.weldelin.dabang.helper.ToolbarView) bindings[3];
        this.titleEditTextStepView = (com.weldelin.dabang.views.EditTextStepView) bindings[5];
        // Clearing the tags on the tagged views and the root removes the binding markers
        // mapBindings used to find them.
        this.confirmationButton.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Forces the first binding pass, so the click listener is attached and both LiveData
        // values are read even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit. Every mask tested in executeBindings includes 0x10, so
                // this one bit refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags. It becomes
            // true again after any setter or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting a variable this layout does not
        // declare can detect it. The casts throw ClassCastException if the value has the wrong
        // type.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.AdsPromotionActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.AdsPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.weldelin.dabang.ui.activities.AdsPromotionActivity Activity) {
        // The field is written before the flag is set, so the scheduled pass and the click handler
        // see the new activity. Flag 0x4 makes executeBindings recompute the button text, which
        // needs activity.getString.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.weldelin.dabang.viewModels.AdsPromotionViewModel ViewModel) {
        // Flag 0x8 reruns both the promotion status branch and the loading branch. Both read
        // LiveData from the view model and must re-register on the new instance's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for the promotion status
        // and 1 for the loading flag. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onPromotionStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPromotionStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> PromotionStatus, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true. Returning true tells the base class that
        // a rebind is needed; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Follows the same pattern with flag 0x2, which only the loading-view branch tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by a setter or observer during
            // this pass stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmationButtonText = null;
        boolean viewModelLoadingGetValue = false;
        com.weldelin.dabang.ui.activities.AdsPromotionActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPromotionStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Integer viewModelPromotionStatusGetValue = null;
        com.weldelin.dabang.viewModels.AdsPromotionViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetPromotionStatusTitleDash = null;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, so the button text is rebuilt on a full refresh, a new
        // view model, a new activity or a promotion status change. For example, a status change
        // alone gives flags 0x1, and 0x1 & 0x1d is nonzero. A loading change alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.promotionStatus
                    viewModelPromotionStatus = viewModel.getPromotionStatus();
                }
                // Called even when viewModel is null, so observation of the previous view model's
                // LiveData is replaced. With null, nothing is observed in slot 0.
                updateLiveDataRegistration(0, viewModelPromotionStatus);


                if (viewModelPromotionStatus != null) {
                    // read viewModel.promotionStatus.getValue()
                    viewModelPromotionStatusGetValue = viewModelPromotionStatus.getValue();
                }


                // read com.weldelin.dabang.helper.extensions.StringKt.getTitleDash(viewModel.promotionStatus.getValue())
                viewModelGetPromotionStatusTitleDash = com.weldelin.dabang.helper.extensions.StringKt.getTitleDash(viewModelPromotionStatusGetValue);

                // Without an activity there is no context to resolve the resource id, so
                // confirmationButtonText stays null.
                if (activity != null) {
                    // read activity.getString(com.weldelin.dabang.helper.extensions.StringKt.getTitleDash(viewModel.promotionStatus.getValue()))
                    confirmationButtonText = activity.getString(viewModelGetPromotionStatusTitleDash);
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so the loading state is reread on a full refresh, a new view
        // model or a loading change. It is not reread when only the activity or the promotion
        // status changes.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }

        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValue);
        }
        // The listener is set only on a full refresh (0x10), which the constructor triggers.
        // Because the listener calls back into this binding, a later activity change needs no new
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmationButton.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the block that computed confirmationButtonText, so the text is
        // written only in a pass that recomputed it.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationButton, confirmationButtonText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.weldelin.dabang.ui.activities.AdsPromotionActivity activity = mActivity;
        // activity != null
        boolean activityNotNull = false;



        // The activity is read from mActivity at click time. If none has been set, the click is
        // ignored.
        activityNotNull = (activity) != (null);
        if (activityNotNull) {




            activity.onSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promotionStatus
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
