/*
 * Binds the identity-card form layout to a FormIdentityCardActivity and a
 * FormIdentityCardViewModel through the androidx data binding base class. The constructor maps the
 * layout into a 19-slot array, passes most views to the parent, creates six click callbacks and
 * forces a first full bind. Setters and the one observed LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views those bits cover. Clicks go through _internalCallbackOnClick, which reads the activity
 * when the click happens.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityIdentityCardBindingImpl extends ActivityIdentityCardBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are keyed by id and mapped to slots 8 to
        // 18 of the bindings array. Slot 0 is the root and slots 1 to 7 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineGreyView, 9);
        sViewsWithIds.put(R.id.lineView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.editProfileScrollView, 11);
        sViewsWithIds.put(R.id.identityRadioGroup, 12);
        sViewsWithIds.put(R.id.eKtpRadioButton, 13);
        sViewsWithIds.put(R.id.simRadioButton, 14);
        sViewsWithIds.put(R.id.passportRadioButton, 15);
        sViewsWithIds.put(R.id.privacyIdentityTextView, 16);
        sViewsWithIds.put(R.id.loadingView, 17);
        sViewsWithIds.put(R.id.takePictureView, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 2. It has no public field and gets the click that reports source id 2,
     * which opens the main camera.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Container at slot 4. It gets the click that reports source id 4, which opens the selfie
     * camera.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener reports the source id passed to it in the constructor, which is not the digit
     * in its field name: mCallback6 reports 3 and mCallback4 reports 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root and fills a 19-entry array, one entry per view found by tag or by the
     * id map. The private constructor then casts each entry to its view type.
     */
    public ActivityIdentityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the parent. Local field 0 is the
        // visibleMessageValidation LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.weldelin.dabang.helper.LoadingView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.RadioButton) bindings[14]
            , (com.weldelin.dabang.views.TakePictureView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        // setRootTag then stores this binding on root so it can be looked up from the view.
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.messageUploadTextView.setTag(null);
        this.photoCardIdImageView.setTag(null);
        this.photoSelfieCardIdImageView.setTag(null);
        this.saveIdentityButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x8 and requests the first bind, which attaches
        // every listener and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than OR-ed because it lies in every mask executeBindings
                // tests, so any other bit would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a setter, the LiveData or invalidateAll has not yet been
        // consumed by executeBindings.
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
        // Id 1 is the activity and id 16 is the view model. Any other id returns false so the
        // caller knows the variable was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.FormIdentityCardActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.FormIdentityCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.FormIdentityCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies in no mask that executeBindings tests. The click callback reads
            // mActivity at click time, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.FormIdentityCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so a new view model makes executeBindings re-read its
            // visibleMessageValidation LiveData and move the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object. Any other id falls through and
                // returns false, so no rebind is scheduled.
                return onChangeViewModelVisibleMessageValidation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleMessageValidation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleMessageValidation, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports. Setting 0x1 and returning true
        // lets the base class schedule a rebind of the message view.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.FormIdentityCardActivity Activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleMessageValidation = null;
        boolean viewModelVisibleMessageValidationGetValue = false;
        com.weldelin.dabang.viewModels.FormIdentityCardViewModel viewModel = mViewModel;

        // Mask 0xd is the LiveData bit 0x1, the view model bit 0x4 and the full-rebind bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibleMessageValidation
                    viewModelVisibleMessageValidation = viewModel.isVisibleMessageValidation();
                }
                // With a null view model the LiveData stays null, and registering null in slot 0
                // drops any earlier observer.
                updateLiveDataRegistration(0, viewModelVisibleMessageValidation);


                // safeUnbox turns a null Boolean into false. A value of TRUE gives true, while a
                // null value, a null LiveData or a null view model all give false.
                if (viewModelVisibleMessageValidation != null) {
                    // read viewModel.visibleMessageValidation.getValue()
                    viewModelVisibleMessageValidationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleMessageValidation.getValue());
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners never change, so they are attached only on a full rebind. Each one
            // forwards its source id to _internalCallbackOnClick.
            this.appCompatImageView.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback5);
            this.photoCardIdImageView.setOnClickListener(mCallback6);
            this.photoSelfieCardIdImageView.setOnClickListener(mCallback4);
            this.saveIdentityButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag computed under the same mask above is passed to ViewKt.setVisible for the
            // upload message.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.messageUploadTextView, viewModelVisibleMessageValidationGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.weldelin.dabang.ui.activities.FormIdentityCardActivity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // The activity is read when the click happens, so setActivity takes effect on the next
        // click without any rebind. With no activity, every click is ignored.
        activityJavaLangObjectNull = (Activity) != (null);



        // Source id 1 is the image view and calls onClickExit. Ids 2 and 4 are the two containers
        // and call showMainCamera and showSelfieCamera. Ids 3 and 5 are the card and selfie photos
        // and call their menu dialogs. Id 6 is the save button and calls saveIdentity. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // Activity != null
                if (activityJavaLangObjectNull) {


                    Activity.onClickExit();
                }
                break;
            }
            case 6: {
                // Activity != null
                if (activityJavaLangObjectNull) {


                    Activity.saveIdentity();
                }
                break;
            }
            case 4: {
                // Activity != null
                if (activityJavaLangObjectNull) {


                    Activity.showSelfieCamera();
                }
                break;
            }
            case 3: {
                // Activity != null
                if (activityJavaLangObjectNull) {


                    Activity.showCardIdMenuDialog();
                }
                break;
            }
            case 2: {
                // Activity != null
                if (activityJavaLangObjectNull) {


                    Activity.showMainCamera();
                }
                break;
            }
            case 5: {
                // Activity != null
                if (activityJavaLangObjectNull) {


                    Activity.showCardIdSelfieMenuDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
