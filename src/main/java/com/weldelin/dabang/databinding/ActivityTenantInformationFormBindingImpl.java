/*
 * Binds the tenant information form layout to a TenantInformationFormActivity and a
 * TenantFormDataViewModel. The constructor maps 32 view slots into final fields and creates two
 * click callbacks. executeBindings shows or hides loadingView from the view model's loading
 * LiveData and, only on a full invalidate, attaches the callbacks to the card photo and the upload
 * area. A click reaches _internalCallbackOnClick with its callback's source id, which calls into
 * whichever activity setActivity last stored. Setters and LiveData changes mark bits in
 * mDirtyFlags and request a rebind; executeBindings consumes those bits under the object lock.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTenantInformationFormBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV alertSecurityIdentityCV;
    @NonNull
    public final com.dormelor.pay.ui.views.InputFieldCV detailStatusInputView;
    @NonNull
    public final android.widget.TextView identityValidationText;
    @NonNull
    public final com.dormelor.pay.ui.views.InputFieldCV inputFullNameView;
    @NonNull
    public final com.dormelor.pay.ui.views.InputFieldCV inputPhoneNumberView;
    @NonNull
    public final android.widget.LinearLayout layoutOptionJobView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.view.View oneLineView;
    @NonNull
    public final android.widget.LinearLayout optionGenderView;
    @NonNull
    public final android.widget.LinearLayout optionJobView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView photoCardIdImageView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV saveDataButtonView;
    @NonNull
    public final android.widget.TextView selectFemaleTextView;
    @NonNull
    public final android.widget.LinearLayout selectFemaleView;
    @NonNull
    public final android.widget.TextView selectMaleTextView;
    @NonNull
    public final android.widget.LinearLayout selectMaleView;
    @NonNull
    public final android.widget.TextView selectOtherWorkTextView;
    @NonNull
    public final android.widget.LinearLayout selectOtherWorkView;
    @NonNull
    public final android.widget.TextView selectStudentTextView;
    @NonNull
    public final android.widget.LinearLayout selectStudentView;
    @NonNull
    public final android.widget.TextView selectWorkTextView;
    @NonNull
    public final android.widget.LinearLayout selectWorkView;
    @NonNull
    public final com.weldelin.dabang.views.TakePictureView takePictureView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout tenantInformationAppBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView tenantInformationScrollView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView tenantInformationToolbarView;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final android.widget.TextView titleIdentityCardTextView;
    @NonNull
    public final android.widget.TextView titleStatusGenderTextView;
    @NonNull
    public final android.widget.TextView titleStatusRenterTextView;
    @NonNull
    public final android.widget.LinearLayout uploadPhotoKtpView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.TenantInformationFormActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.TenantFormDataViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Maps view ids to slots 4 to 31 for views with an id but no expression; slots 0 to 3 are
        // the root, uploadPhotoKtpView, photoCardIdImageView and loadingView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tenantInformationToolbarView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tenantInformationAppBar, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleCollapsingToolbarTextView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tenantInformationScrollView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.inputFullNameView, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleStatusGenderTextView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.optionGenderView, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectMaleView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectMaleTextView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectFemaleView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectFemaleTextView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.inputPhoneNumberView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.layoutOptionJobView, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleStatusRenterTextView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.optionJobView, 18);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectStudentView, 19);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectStudentTextView, 20);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectWorkView, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectWorkTextView, 22);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectOtherWorkView, 23);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectOtherWorkTextView, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailStatusInputView, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleIdentityCardTextView, 26);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.alertSecurityIdentityCV, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.identityValidationText, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.oneLineView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.saveDataButtonView, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.takePictureView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Carries source id 2 and is attached to photoCardIdImageView, so the number in the field name
     * does not match its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mOldCallback1;
    /**
     * Carries source id 1 and is attached to uploadPhotoKtpView.
     */
    @Nullable
    private final android.view.View.OnClickListener mOldCallback2;

    public ActivityTenantInformationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 32-entry view array, slots 0 to 31, for the private constructor to cast into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityTenantInformationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the loading LiveData at index 0.
        super(bindingComponent, root, 1);
        this.alertSecurityIdentityCV = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[27];
        this.detailStatusInputView = (com.dormelor.pay.ui.views.InputFieldCV) bindings[25];
        this.identityValidationText = (android.widget.TextView) bindings[28];
        this.inputFullNameView = (com.dormelor.pay.ui.views.InputFieldCV) bindings[8];
        this.inputPhoneNumberView = (com.dormelor.pay.ui.views.InputFieldCV) bindings[15];
        this.layoutOptionJobView = (android.widget.LinearLayout) bindings[16];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[3];
        this.oneLineView = (android.view.View) bindings[29];
        this.optionGenderView = (android.widget.LinearLayout) bindings[10];
        this.optionJobView = (android.widget.LinearLayout) bindings[18];
        this.photoCardIdImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.saveDataButtonView = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[30];
        this.selectFemaleTextView = (android.widget.TextView) bindings[14];
        this.selectFemaleView = (android.widget.LinearLayout) bindings[13];
        this.selectMaleTextView = (android.widget.TextView) bindings[12];
        this.selectMaleView = (android.widget.LinearLayout) bindings[11];
        this.selectOtherWorkTextView = (android.widget.TextView) bindings[24];
        this.selectOtherWorkView = (android.widget.LinearLayout) bindings[23];
        this.selectStudentTextView = (android.widget.TextView) bindings[20];
        this.selectStudentView = (android.widget.LinearLayout) bindings[19];
        this.selectWorkTextView = (android.widget.TextView) bindings[22];
        this.selectWorkView = (android.widget.LinearLayout) bindings[21];
        this.takePictureView = (com.weldelin.dabang.views.TakePictureView) bindings[31];
        this.tenantInformationAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.tenantInformationScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.tenantInformationToolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[6];
        this.titleIdentityCardTextView = (android.widget.TextView) bindings[26];
        this.titleStatusGenderTextView = (android.widget.TextView) bindings[9];
        this.titleStatusRenterTextView = (android.widget.TextView) bindings[17];
        this.uploadPhotoKtpView = (android.widget.LinearLayout) bindings[1];
        // These four views were located by tag; their tags are cleared once they are captured.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoCardIdImageView.setTag(null);
        this.uploadPhotoKtpView.setTag(null);
        setRootTag(root);
        // listeners
        mOldCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mOldCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x8 set, so the first executeBindings both reads loading and attaches the
        // two listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reattaches the click listeners, and it also lies in the
                // 0xd mask, so a full invalidate refreshes every expression.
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
        // With no included layouts, only this binding's own flags decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity and 16 the view model; any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.TenantInformationFormActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.TenantFormDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.TenantInformationFormActivity Activity) {
        // The activity is read at click time in _internalCallbackOnClick, not while binding, so a
        // new activity takes effect on the next tap without reattaching listeners.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings: 0x2 & 0xd = 0 and 0x2 &
            // 0x8 = 0, so the rebind it requests changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.TenantFormDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4, so the next pass re-reads the new view model's loading LiveData and
            // moves the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the loading LiveData registered in executeBindings; other ids return
            // false and cause no rebind.
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingBooleanMutableLiveData, int fieldId) {
        // fieldId 0 signals that the whole value changed; 0x1 is marked and returning true makes
        // the base class schedule a rebind.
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
        // Reading and clearing the flags under one lock keeps any bit set meanwhile for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.TenantInformationFormActivity activity = mActivity;
        com.weldelin.dabang.viewModels.TenantFormDataViewModel viewModel = mViewModel;
        // Defaults to false, so a null view model or LiveData still hands false to setVisible.
        java.lang.Boolean loadingMutableLiveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingMutableLiveData = null;

        // 0xd = 0x1 | 0x4 | 0x8: a loading change, a new view model or a full invalidate
        // recomputes visibility; after setViewModel alone the flags are 0x4, and 0x4 & 0xd = 0x4,
        // so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loadingMutableLiveData = viewModel.isLoading();
                }
                // Re-points field 0 at the current LiveData and drops the old one; with null the
                // observation is cleared.
                updateLiveDataRegistration(0, loadingMutableLiveData);


                if (loadingMutableLiveData != null) {
                    // read viewModel.loading.getValue()
                    loadingMutableLiveDataValue = loadingMutableLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null LiveData value to false.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, androidx.databinding.ViewDataBinding.safeUnbox(loadingMutableLiveDataValue));
        }
        // Only a full invalidate sets the listeners; they never change afterwards, so partial
        // rebinds skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // A tap on the card photo carries source id 2 and ends in showCardIdMenuDialog.
            this.photoCardIdImageView.setOnClickListener(mOldCallback1);
            // A tap on the upload area carries source id 1 and ends in showMainCamera.
            this.uploadPhotoKtpView.setOnClickListener(mOldCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed in each listener at construction: 1 from
        // uploadPhotoKtpView, 2 from photoCardIdImageView; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.weldelin.dabang.ui.activities.TenantInformationFormActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                // The activity was copied to a local, so a concurrent setActivity cannot null it
                // between this check and the call; with no activity the tap is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                        activity.showMainCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.weldelin.dabang.ui.activities.TenantInformationFormActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                // Same local copy and null check: without an activity the tap does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                        activity.showCardIdMenuDialog();
                }
                break;
            }
        }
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
