/*
 * Binds the settings screen. executeBindings shows the owner's name and small profile photo from
 * the view model's owner-profile LiveData. It also wires the name, photo and see-profile button so
 * a tap opens the owner detail through the activity. mDirtyFlags bits 0x1 (LiveData changed), 0x2
 * (activity), 0x4 (view model) and 0x8 (full rebind) are set under the instance lock by the
 * setters, onFieldChange and invalidateAll, and executeBindings consumes them in one step. A
 * single reusable OnClickListenerImpl serves all three clickable views.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.models.OwnerProfileModel;
import com.dormelor.pay.ui.activities.SettingActivity;
import com.dormelor.pay.viewModels.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Slots 7–11 are views found by id that no binding step in executeBindings touches.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacyButton, 7);
        sViewsWithIds.put(R.id.helpButton, 8);
        sViewsWithIds.put(R.id.logOutButton, 9);
        sViewsWithIds.put(R.id.appVersionTextView, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    /**
     * Created lazily on the first pass with a non-null activity and reused afterwards. setValue
     * changes the activity it calls.
     */
    @Nullable
    public OnClickListenerImpl clickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, indices 0–11 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the LiveData in slot 0. Slots 5 and 6 are not passed up
        // because they are included layouts handled below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.bottomBarView.setTag(null);
        // Slots 5 and 6 are included layouts. Each is bound when present, and the returned binding
        // is discarded.
        Object oldToolbar = bindings[5];
        if (oldToolbar != null) {
            OldMamiToolbarBinding.bind((android.view.View) oldToolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        Object partialBottomBar = bindings[6];
        if (partialBottomBar != null) {
            PartialBottomBarBinding.bind((android.view.View) partialBottomBar);
        }
        this.nameTextView.setTag(null);
        this.photoProfileImageView.setTag(null);
        this.seeProfileButton.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass both attaches the click listeners (mask 0xa) and fills name
        // and photo (mask 0xd).
        invalidateAll();
    }

    /**
     * 0x8 lies in both 0xa and 0xd, so a full rebind redoes listeners and profile views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than viewModel or activity.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.SettingViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 lies only in 0xd. A new view model refreshes name and photo but leaves the click
     * listeners alone.
     */
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * 0x2 lies only in 0xa. The listener is re-pointed at the new activity without re-reading the
     * profile.
     */
    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings. Other ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerProfileModel((androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelOwnerProfileModel(androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel> ViewModelOwnerProfileModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the mask under the lock keeps bits set during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOwnerProfileModelPhotoProfileSmall = null;
        java.lang.String viewModelOwnerProfileModelName = null;
        OwnerProfileModel viewModelOwnerProfileModelValue = null;
        android.view.View.OnClickListener activityOpenDetailProfileOwnerAndroidViewViewOnClickListener = null;
        SettingActivity activity = mActivity;
        SettingViewModel viewModel = mViewModel;
        PhotoUrlEntity viewModelOwnerProfileModelPhotoProfile = null;
        LiveData viewModelOwnerProfileModel = null;

        // Example: after setActivity(a) the mask holds 0x2, and 0x2 & 0xa is non-zero, so the
        // shared listener is pointed at a. With a null activity the local listener stays null, and
        // the three views get a null listener.
        if ((dirtyFlags & 0xaL) != 0) {
            if(activity != null) {
                    // read activity::openDetailProfileOwner
                    if (this.clickListener == null) {
                            this.clickListener = new OnClickListenerImpl();
                    }
                    activityOpenDetailProfileOwnerAndroidViewViewOnClickListener = this.clickListener.setValue(activity);
            }
        }
        // Runs for the LiveData, a new view model or a full rebind. An activity change alone skips
        // the profile.
        if ((dirtyFlags & 0xdL) != 0) {
            if(viewModel != null) {
                    // read viewModel.ownerProfileModel
                    viewModelOwnerProfileModel = viewModel.getOwnerProfileModel();
            }
            // Registers the current LiveData as local field 0 before reading its value, so later
            // changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelOwnerProfileModel);

            if (viewModelOwnerProfileModel != null) {
                // read viewModel.ownerProfileModel.getValue()
                viewModelOwnerProfileModelValue = (OwnerProfileModel) viewModelOwnerProfileModel.getValue();
            }

            // With no value, name and photo URL stay null. The text is then cleared and loadUrl
            // receives null.
            if (viewModelOwnerProfileModelValue != null) {
                    // read viewModel.ownerProfileModel.getValue().getPhotoProfile()
                    viewModelOwnerProfileModelPhotoProfile = viewModelOwnerProfileModelValue.getPhotoProfile();
                    // read viewModel.ownerProfileModel.getValue().getName()
                    viewModelOwnerProfileModelName = viewModelOwnerProfileModelValue.getName();
            }

            if (viewModelOwnerProfileModelPhotoProfile != null) {
                    // read viewModel.ownerProfileModel.getValue().getPhotoProfile().getSmall()
                    viewModelOwnerProfileModelPhotoProfileSmall = viewModelOwnerProfileModelPhotoProfile.getSmall();
            }
        }
        // All three views receive the same listener object, or all three receive null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.nameTextView.setOnClickListener(activityOpenDetailProfileOwnerAndroidViewViewOnClickListener);
            this.photoProfileImageView.setOnClickListener(activityOpenDetailProfileOwnerAndroidViewViewOnClickListener);
            this.seeProfileButton.setOnClickListener(activityOpenDetailProfileOwnerAndroidViewViewOnClickListener);
        }
        // Name and photo are written together whenever any of the three source bits is set.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, viewModelOwnerProfileModelName);
            AnyViewExtensionKt.loadUrl(this.photoProfileImageView, viewModelOwnerProfileModelPhotoProfileSmall);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.dormelor.pay.ui.activities.SettingActivity value;
        /**
         * Returns null for a null activity so no listener is attached. executeBindings calls this
         * only with a non-null activity, so value is set whenever this object is attached.
         */
        public OnClickListenerImpl setValue(com.dormelor.pay.ui.activities.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to openDetailProfileOwner.
            this.value.openDetailProfileOwner(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
