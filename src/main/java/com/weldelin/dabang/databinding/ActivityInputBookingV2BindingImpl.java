/*
 * Binds the input-booking layout to an InputBookingV2Activity and an InputBookingViewModel, and
 * watches the view model's enableConfirmButton LiveData. The constructor maps 11 slots, passes ten
 * views to the parent, creates one click callback and forces a first bind. Setters and LiveData
 * changes set bits in mDirtyFlags. executeBindings reads the flag to enable the next button and
 * choose its text color. On a full rebind it also attaches the click listener and styles the white
 * loading view. A click calls onNextForm on the activity read at click time.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityInputBookingV2BindingImpl extends ActivityInputBookingV2Binding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 come from this id map. Slot 0 is the root, and slots 1 and 2 are the next
        // button and the white loading view, found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputBookingToolbarContainer, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.inputBookingAppBar, 4);
        sViewsWithIds.put(R.id.inputBookingCollapseToolbar, 5);
        sViewsWithIds.put(R.id.inputBookingTitlePageTextView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.inputBookingToolbar, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.mainViewPager, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.nextActionView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityInputBookingV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the indices 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInputBookingV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 holds the enableConfirmButton LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dormelor.pay.ui.views.MamiToolbarView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.weldelin.dabang.helper.LoadingView) bindings[10]
            , (com.dormelor.pay.ui.views.SwipeLockableViewPager) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[1]
            , (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[2]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used for mapping on the three tag-found views, then tags root with this
        // binding.
        this.rootConstraintLayout.setTag(null);
        this.nextButton.setTag(null);
        this.whiteLoadingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies in every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, the LiveData or invalidateAll has not yet been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 16 is the view model. Other ids give false, and a value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.InputBookingV2Activity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.InputBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.InputBookingV2Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 lies in no tested mask. onNextForm is reached through mActivity at click time,
            // so no view needs rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.InputBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in mask 0xd, so a new view model makes executeBindings move the observer to
            // its LiveData and re-read the flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableConfirmButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirmButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableConfirmButton, int fieldId) {
        // A whole-object LiveData change, reported as fieldId 0, sets 0x1 and returns true so the
        // base class requests a rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock so that changes arriving during binding cause a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the next button's text color: white when the flag is true, line when it is false.
        // It stays 0 when no bit in 0xd is set, and in that case it is not applied.
        int viewModelEnableConfirmButtonJavaLangObjectNullEnableNextFormViewEnableNextFormViewNextButtonAndroidColorWhiteEnableNextFormViewNextButtonAndroidColorLine = 0;
        com.weldelin.dabang.ui.activities.InputBookingV2Activity Activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableConfirmButton = null;
        com.weldelin.dabang.viewModels.InputBookingViewModel viewModel = mViewModel;
        boolean viewModelEnableConfirmButtonGetValue = false;

        // Mask 0xd is the LiveData bit 0x1, the view model bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableConfirmButton
                    viewModelEnableConfirmButton = viewModel.isEnableConfirmButton();
                }
                // When there is no view model, null is registered, which removes any earlier
                // observer.
                updateLiveDataRegistration(0, viewModelEnableConfirmButton);


                // A null LiveData or a null value leaves the flag false. For example, TRUE enables
                // the button with white text, while null or FALSE disables it with the line color.
                if (viewModelEnableConfirmButton != null) {
                    // read viewModel.enableConfirmButton.getValue()
                    viewModelEnableConfirmButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmButton.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEnableConfirmButtonGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.enableConfirmButton.getValue() ? @color/white : @color/line
                viewModelEnableConfirmButtonJavaLangObjectNullEnableNextFormViewEnableNextFormViewNextButtonAndroidColorWhiteEnableNextFormViewNextButtonAndroidColorLine = ((viewModelEnableConfirmButtonGetValue) ? (getColorFromResource(nextButton, R.color.white)) : (getColorFromResource(nextButton, R.color.line)));
        }
        // Fixed settings are applied only on a full rebind: the click listener, then a color id
        // and two string ids passed to static MamiPayLoadingView setters for the loading view.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextButton.setOnClickListener(mCallback4);
            com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView.setLoadingBackground(this.whiteLoadingView, R.color.white);
            com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView.setSubtitleTextView(this.whiteLoadingView, R.string.msg_please_wait_ya);
            com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView.setTitleTextView(this.whiteLoadingView, R.string.title_please_wait_ya);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and text color come from the same flag under the same mask, so they
            // change together.
            this.nextButton.setEnabled(viewModelEnableConfirmButtonGetValue);
            this.nextButton.setTextColor(viewModelEnableConfirmButtonJavaLangObjectNullEnableNextFormViewEnableNextFormViewNextButtonAndroidColorWhiteEnableNextFormViewNextButtonAndroidColorLine);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.weldelin.dabang.ui.activities.InputBookingV2Activity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // The activity is read when the click happens, so with no activity the click is ignored.
        activityJavaLangObjectNull = (Activity) != (null);



        // Activity != null
        if (activityJavaLangObjectNull) {


            // mCallback4, with source id 1, is the only callback, so sourceId is not checked.
            Activity.onNextForm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
