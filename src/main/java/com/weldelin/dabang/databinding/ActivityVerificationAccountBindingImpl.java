/*
 * Keeps an account-verification screen in step with a VerificationAccountViewModel and forwards
 * taps to a VerificationAccountActivity. LiveData changes arrive through onFieldChange, which sets
 * one bit per source in mDirtyFlags. setActivity and setViewModel set their own bits, and
 * invalidateAll sets 0x800, which every update mask includes. executeBindings takes and clears the
 * flags under the object lock, re-reads only the LiveData whose bits are set, moves observers onto
 * them and pushes text and visibility into the views. Each click listener carries a numeric source
 * id that _internalCallbackOnClick maps to an activity method, reading mActivity at tap time.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;
import com.weldelin.dabang.VerificationAccountActivity;
import com.weldelin.dabang.viewModels.VerificationAccountViewModel;

/**
 * Implementing the callback Listener lets each OnClickListener built with this binding route its
 * click, tagged with its own id, back into _internalCallbackOnClick.
 */
public class ActivityVerificationAccountBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton eKtpRadioButton;
    @NonNull
    public final android.widget.TextView editEmailTextView;
    @NonNull
    public final android.widget.ScrollView editProfileScrollView;
    @NonNull
    public final android.widget.TextView emailTitleVerificationTextView;
    @NonNull
    public final android.widget.LinearLayout emailVerificationLinearLayout;
    @NonNull
    public final android.widget.ImageView emailVerifiedImageView;
    @NonNull
    public final android.widget.FrameLayout emailView;
    @NonNull
    public final android.widget.LinearLayout facebookVerificationLinearLayout;
    @NonNull
    public final android.widget.LinearLayout googleVerificationLinearLayout;
    @NonNull
    public final android.widget.LinearLayout idVerificationView;
    @NonNull
    public final android.widget.RadioGroup identityRadioGroup;
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView numberPhoneTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton passportRadioButton;
    @NonNull
    public final android.widget.LinearLayout phoneVerificationLinearLayout;
    @NonNull
    public final android.widget.TextView phoneVerificationTextView;
    @NonNull
    public final android.widget.ImageView phoneVerifiedImageView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView photoCardIdImageView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView photoSelfieCardIdImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox privacyIdentityCheckBox;
    @NonNull
    public final android.widget.TextView privacyIdentityTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveIdentityButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton simRadioButton;
    @NonNull
    public final com.weldelin.dabang.views.TakePictureView takePictureView;
    /**
     * Nullable because the constructor builds the toolbar binding only when slot 18 of the
     * bindings array holds a view; otherwise this stays null and users must check it before
     * touching it.
     */
    @Nullable
    public final com.weldelin.dabang.databinding.ToolbarCenterBinding toolbarCenterView;
    @NonNull
    public final android.widget.LinearLayout uploadIdentityView;
    @NonNull
    public final android.widget.TextView verificationMessageTextView;
    @NonNull
    public final android.widget.LinearLayout verificationMessageView;
    @NonNull
    public final android.widget.TextView verificationTitleTextView;
    /**
     * Read only in _internalCallbackOnClick, never in executeBindings, so replacing it changes
     * which object receives taps but refreshes no view.
     */
    @Nullable
    protected VerificationAccountActivity mActivity;
    /**
     * Source of every LiveData read in executeBindings; while it is null, bound texts receive
     * null, every boolean passed to setVisible is false and textResource receives 0.
     */
    @Nullable
    protected VerificationAccountViewModel mViewModel;

    /**
     * Null means mapBindings gets no include table; the toolbar is found instead through its entry
     * in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expressions to their fixed slots 18 through
     * 33 of the array filled by mapBindings; slots 0 to 17 hold the views that have bindings and
     * get their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarCenterView, 18);
        sViewsWithIds.put(R.id.editProfileScrollView, 19);
        sViewsWithIds.put(R.id.emailView, 20);
        sViewsWithIds.put(R.id.facebookVerificationLinearLayout, 21);
        sViewsWithIds.put(R.id.googleVerificationLinearLayout, 22);
        sViewsWithIds.put(R.id.idVerificationView, 23);
        sViewsWithIds.put(R.id.verificationMessageView, 24);
        sViewsWithIds.put(R.id.verificationMessageTextView, 25);
        sViewsWithIds.put(R.id.identityRadioGroup, 26);
        sViewsWithIds.put(R.id.eKtpRadioButton, 27);
        sViewsWithIds.put(R.id.simRadioButton, 28);
        sViewsWithIds.put(R.id.passportRadioButton, 29);
        sViewsWithIds.put(R.id.privacyIdentityCheckBox, 30);
        sViewsWithIds.put(R.id.privacyIdentityTextView, 31);
        sViewsWithIds.put(R.id.loadingView, 32);
        sViewsWithIds.put(R.id.takePictureView, 33);
    }
    /**
     * Bit set of pending updates, laid out in the flag mapping at the end of the class. The
     * initial -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x800. Apart from this initializer, every access in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mainCameraLayout;
    /**
     * mainCameraLayout, selfieCameraLayout and verifiedIdentityImageView come from binding slots
     * 12, 14 and 9 and are assigned after the other view fields in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout selfieCameraLayout;
    @NonNull
    public final android.widget.ImageView verifiedIdentityImageView;
    // listeners
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback1;
    /**
     * Each mCallbackN wraps this binding with source id N, from 1 to 9. executeBindings attaches
     * them to views, and _internalCallbackOnClick switches on N.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback9;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback6;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array, indexed by binding tags and
     * by sViewsWithIds, which the private constructor then unpacks by fixed index.
     */
    public ActivityVerificationAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the superclass is the number of observable local slots, matching ids 0
        // to 8 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 9);
        this.eKtpRadioButton = (androidx.appcompat.widget.AppCompatRadioButton) bindings[27];
        this.editEmailTextView = (android.widget.TextView) bindings[4];
        this.editProfileScrollView = (android.widget.ScrollView) bindings[19];
        this.emailTitleVerificationTextView = (android.widget.TextView) bindings[2];
        this.emailVerificationLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.emailVerifiedImageView = (android.widget.ImageView) bindings[3];
        this.emailView = (android.widget.FrameLayout) bindings[20];
        this.facebookVerificationLinearLayout = (android.widget.LinearLayout) bindings[21];
        this.googleVerificationLinearLayout = (android.widget.LinearLayout) bindings[22];
        this.idVerificationView = (android.widget.LinearLayout) bindings[23];
        this.identityRadioGroup = (android.widget.RadioGroup) bindings[26];
        this.infoTextView = (android.widget.TextView) bindings[16];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[32];
        this.numberPhoneTextView = (android.widget.TextView) bindings[8];
        this.passportRadioButton = (androidx.appcompat.widget.AppCompatRadioButton) bindings[29];
        this.phoneVerificationLinearLayout = (android.widget.LinearLayout) bindings[5];
        this.phoneVerificationTextView = (android.widget.TextView) bindings[6];
        this.phoneVerifiedImageView = (android.widget.ImageView) bindings[7];
        this.photoCardIdImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[13];
        this.photoSelfieCardIdImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[15];
        this.privacyIdentityCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[30];
        this.privacyIdentityTextView = (android.widget.TextView) bindings[31];
        this.saveIdentityButton = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.simRadioButton = (androidx.appcompat.widget.AppCompatRadioButton) bindings[28];
        this.takePictureView = (com.weldelin.dabang.views.TakePictureView) bindings[33];
        // The toolbar is an included layout, so its own binding is built from the view in slot 18
        // instead of being cast.
        this.toolbarCenterView = bindings[18] != null ? com.weldelin.dabang.databinding.ToolbarCenterBinding.bind((View) bindings[18]) : null;
        this.uploadIdentityView = (android.widget.LinearLayout) bindings[11];
        this.verificationMessageTextView = (android.widget.TextView) bindings[25];
        this.verificationMessageView = (android.widget.LinearLayout) bindings[24];
        this.verificationTitleTextView = (android.widget.TextView) bindings[10];
        // Each view with bindings, slots 0 to 17 including the root RelativeLayout at slot 0, has
        // its tag cleared once it is captured; views found through sViewsWithIds keep their tags.
        this.editEmailTextView.setTag(null);
        this.emailTitleVerificationTextView.setTag(null);
        this.emailVerificationLinearLayout.setTag(null);
        this.emailVerifiedImageView.setTag(null);
        this.infoTextView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mainCameraLayout = (android.widget.LinearLayout) bindings[12];
        this.mainCameraLayout.setTag(null);
        this.selfieCameraLayout = (android.widget.LinearLayout) bindings[14];
        this.selfieCameraLayout.setTag(null);
        this.verifiedIdentityImageView = (android.widget.ImageView) bindings[9];
        this.verifiedIdentityImageView.setTag(null);
        this.numberPhoneTextView.setTag(null);
        this.phoneVerificationLinearLayout.setTag(null);
        this.phoneVerificationTextView.setTag(null);
        this.phoneVerifiedImageView.setTag(null);
        this.photoCardIdImageView.setTag(null);
        this.photoSelfieCardIdImageView.setTag(null);
        this.saveIdentityButton.setTag(null);
        this.uploadIdentityView.setTag(null);
        this.verificationTitleTextView.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 9 must match the cases in _internalCallbackOnClick. The listeners exist before
        // invalidateAll schedules the first pass, so that pass never attaches a null listener.
        mCallback9 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 8);
        // Replaces the initial -1 with 0x800 and schedules the first executeBindings, which fills
        // every bound view and attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so earlier bits are dropped. Nothing is lost,
                // because 0x800 is part of every update mask and is the listener mask, so the next
                // pass redoes all the work.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before the pass are merged into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the activity bit 0x200 alone, even though that
            // bit triggers no view update in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and id 6 to setViewModel; any other id returns false,
        // so the caller learns this layout has no such variable. An object of the wrong type makes
        // the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((VerificationAccountActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((VerificationAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable VerificationAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x200 is not in any mask tested by executeBindings, so a new activity takes
            // effect on the next tap without refreshing any view. notifyPropertyChanged(1) tells
            // observers of this binding that variable 1 changed.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VerificationAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every update mask, so a new view model makes executeBindings re-read
            // all nine LiveData sources and move their observers from the old objects to the new
            // ones. Listeners are not re-attached, because 0x800 is not set.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 for isEmailVerified
        // to 8 for userProfileResponse, and fieldId 0 means the LiveData value itself changed. A
        // true return lets the base class schedule a rebind; unknown slots or other fieldIds
        // return false and set no bit.
        switch (localFieldId) {
            case 0 :
                // Slot 0, isEmailVerified, is handled inline instead of by a helper, under the
                // same rule: only fieldId 0 sets its bit 0x1.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelPhoneNumberLabel(fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber(fieldId);
            case 3 :
                return onChangeViewModelEmail(fieldId);
            case 4 :
                return onChangeViewModelPhoneNumberVerified(fieldId);
            case 5 :
                return onChangeViewModelVisibleMessageValidation(fieldId);
            case 6 :
                return onChangeViewModelEmailLabel(fieldId);
            case 7 :
                return onChangeViewModelTitleStatusUpload(fieldId);
            case 8 :
                return onChangeViewModelUserProfileResponse(fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel helper sets the single bit for its slot when fieldId is 0 and
     * otherwise reports no change. Example: the email LiveData gets a new value, onFieldChange(3,
     * …, 0) calls this method, bit 0x8 is set, and the next executeBindings runs only the 0xc08
     * read and update blocks, rewriting emailTitleVerificationTextView.
     */
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumberVerified(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleMessageValidation(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumberLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleStatusUpload(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserProfileResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        VerificationAccountViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTitleStatusUploadGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleStatusUploadGet = 0;
        java.lang.String viewModelPhoneNumberLabelGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.Boolean viewModelPhoneNumberVerifiedGet = null;
        java.lang.String viewModelEmailLabelGet = null;
        java.lang.String viewModelEmailGet = null;
        com.weldelin.dabang.network.responses.UserProfileResponse viewModelUserProfileResponseGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleStatusUpload = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumberLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.Boolean viewModelVisibleMessageValidationGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleMessageValidation = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.Boolean viewModelIsEmailVerifiedGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhoneNumberVerified1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneNumberVerified = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleMessageValidation1 = null;
        androidx.lifecycle.LiveData<com.weldelin.dabang.network.responses.UserProfileResponse> viewModelUserProfileResponse1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailVerified1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmailVerified = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserProfileResponseProfileIsVerificationVerified2 = false;
        boolean viewModelUserProfileResponseProfileIsUserAlreadySendIdentity = false;
        com.weldelin.dabang.feature.base.entities.UserEntity viewModelUserProfileResponseProfile = null;
        boolean viewModelUserProfileResponseProfileIsUserAlreadySendIdentity1 = false;
        java.lang.Boolean viewModelUserProfileResponseProfileIsVerificationVerified = null;

        // 0xdff covers bits 0x1 to 0x100 plus 0x400 and 0x800 but not the activity bit 0x200, so a
        // pass caused only by setActivity skips every read.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block's mask is its own bit plus 0x400 for a replaced view model and 0x800 for
            // a full refresh; here 0xc01 equals 0x1 | 0x400 | 0x800.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmailVerified
                        viewModelIsEmailVerified1 = viewModel.isEmailVerified();
                    }
                    // Registering on slot 0 makes later value changes call onFieldChange(0, …).
                    // Passing null, when the view model or its LiveData is missing, removes any
                    // observer left on the previous object.
                    updateLiveDataRegistration(0, viewModelIsEmailVerified1);


                    // getValue can return null before the LiveData is first set; safeUnbox then
                    // turns that null into false.
                    if (viewModelIsEmailVerified1 != null) {
                        // read viewModel.isEmailVerified.getValue()
                        viewModelIsEmailVerifiedGet = viewModelIsEmailVerified1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmailVerified.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmailVerified = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailVerifiedGet);
            }
            // Label strings are not unboxed, so a null view model or an unset LiveData reaches
            // setText as null.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumberLabel
                        viewModelPhoneNumberLabel = viewModel.getPhoneNumberLabel();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumberLabel);


                    if (viewModelPhoneNumberLabel != null) {
                        // read viewModel.phoneNumberLabel.getValue()
                        viewModelPhoneNumberLabelGet = viewModelPhoneNumberLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGet = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPhoneNumberVerified
                        viewModelIsPhoneNumberVerified1 = viewModel.isPhoneNumberVerified();
                    }
                    updateLiveDataRegistration(4, viewModelIsPhoneNumberVerified1);


                    if (viewModelIsPhoneNumberVerified1 != null) {
                        // read viewModel.isPhoneNumberVerified.getValue()
                        viewModelPhoneNumberVerifiedGet = viewModelIsPhoneNumberVerified1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneNumberVerified.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneNumberVerified = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneNumberVerifiedGet);
            }
            // The value decides what setVisible receives for infoTextView; a null view model or an
            // unset value gives false.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisibleMessageValidation
                        viewModelVisibleMessageValidation1 = viewModel.isVisibleMessageValidation();
                    }
                    updateLiveDataRegistration(5, viewModelVisibleMessageValidation1);


                    if (viewModelVisibleMessageValidation1 != null) {
                        // read viewModel.isVisibleMessageValidation.getValue()
                        viewModelVisibleMessageValidationGet = viewModelVisibleMessageValidation1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleMessageValidation.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleMessageValidation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleMessageValidationGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailLabel
                        viewModelEmailLabel = viewModel.getEmailLabel();
                    }
                    updateLiveDataRegistration(6, viewModelEmailLabel);


                    if (viewModelEmailLabel != null) {
                        // read viewModel.emailLabel.getValue()
                        viewModelEmailLabelGet = viewModelEmailLabel.getValue();
                    }
            }
            // The Integer is unboxed with safeUnbox, so a null value or a null view model passes 0
            // to textResource on verificationTitleTextView.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleStatusUpload
                        viewModelTitleStatusUpload = viewModel.getTitleStatusUpload();
                    }
                    updateLiveDataRegistration(7, viewModelTitleStatusUpload);


                    if (viewModelTitleStatusUpload != null) {
                        // read viewModel.titleStatusUpload.getValue()
                        viewModelTitleStatusUploadGet = viewModelTitleStatusUpload.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleStatusUpload.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleStatusUploadGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleStatusUploadGet);
            }
            // The profile chain is read one hop at a time with a null check at each hop. Example:
            // a response whose profile is null leaves isVerificationVerified null and
            // isUserAlreadySendIdentity false, so safeUnbox gives false for
            // verifiedIdentityImageView and the negation gives true for uploadIdentityView.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userProfileResponse
                        viewModelUserProfileResponse1 = viewModel.getUserProfileResponse();
                    }
                    updateLiveDataRegistration(8, viewModelUserProfileResponse1);


                    if (viewModelUserProfileResponse1 != null) {
                        // read viewModel.userProfileResponse.getValue()
                        viewModelUserProfileResponseGet = viewModelUserProfileResponse1.getValue();
                    }


                    if (viewModelUserProfileResponseGet != null) {
                        // read viewModel.userProfileResponse.getValue().profile
                        viewModelUserProfileResponseProfile = viewModelUserProfileResponseGet.getProfile();
                    }


                    // Both profile flags are read from the same profile object in this pass, so
                    // the two views updated in the 0xd00 block reflect one snapshot.
                    if (viewModelUserProfileResponseProfile != null) {
                        // read viewModel.userProfileResponse.getValue().profile.isVerificationVerified
                        viewModelUserProfileResponseProfileIsVerificationVerified = viewModelUserProfileResponseProfile.isVerificationVerified();
                        // read viewModel.userProfileResponse.getValue().profile.isUserAlreadySendIdentity
                        viewModelUserProfileResponseProfileIsUserAlreadySendIdentity = viewModelUserProfileResponseProfile.isUserAlreadySendIdentity();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileResponse.getValue().profile.isVerificationVerified)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserProfileResponseProfileIsVerificationVerified2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserProfileResponseProfileIsVerificationVerified);


                    // read !viewModel.userProfileResponse.getValue().profile.isUserAlreadySendIdentity
                    viewModelUserProfileResponseProfileIsUserAlreadySendIdentity1 = !viewModelUserProfileResponseProfileIsUserAlreadySendIdentity;
            }
        }
        // View updates run after all reads, each under the same mask as its read block, so a view
        // is touched only when its source changed, the view model was replaced or a full refresh
        // is pending.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailTextView, viewModelEmailLabelGet);
        }
        // Listeners are fixed for the life of the binding, so they are attached only on a full
        // refresh, and the constructor's invalidateAll provides one for the first pass. Ids 1 and
        // 2 both lead to emailEditAction, and ids 3 and 4 both lead to numberPhoneAction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.editEmailTextView.setOnClickListener(mCallback2);
            this.emailVerificationLinearLayout.setOnClickListener(mCallback1);
            this.mainCameraLayout.setOnClickListener(mCallback5);
            this.selfieCameraLayout.setOnClickListener(mCallback7);
            this.numberPhoneTextView.setOnClickListener(mCallback4);
            this.phoneVerificationLinearLayout.setOnClickListener(mCallback3);
            this.photoCardIdImageView.setOnClickListener(mCallback6);
            this.photoSelfieCardIdImageView.setOnClickListener(mCallback8);
            this.saveIdentityButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTitleVerificationTextView, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emailVerifiedImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmailVerified);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.infoTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleMessageValidation);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.verifiedIdentityImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelUserProfileResponseProfileIsVerificationVerified2);
            // Receives the negated flag, so setVisible gets true for uploadIdentityView while
            // isUserAlreadySendIdentity is false and gets false once it is true.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.uploadIdentityView, viewModelUserProfileResponseProfileIsUserAlreadySendIdentity1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPhoneTextView, viewModelPhoneNumberLabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneVerificationTextView, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.phoneVerifiedImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneNumberVerified);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.textResource(this.verificationTitleTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleStatusUploadGet);
        }
    }
    /**
     * Receives taps from every mCallbackN, with sourceId equal to N, on whatever thread delivers
     * the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // The activity is read once into a local, so the null check and the call use the same
        // reference even if setActivity runs in between; while it is null, every tap does nothing.
        VerificationAccountActivity activity = mActivity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);




        // Id 1, the email layout, and id 2, the edit-email text, call emailEditAction; 3, the
        // phone layout, and 4, the phone text, call numberPhoneAction; 5 and 7, the camera
        // layouts, open the main and selfie cameras; 6 and 8, the card and selfie photos, open
        // their menu dialogs; 9, the save button, calls saveIdentity. Any other id matches no case
        // and does nothing.
        switch(sourceId) {
            case 8: {
                if (activityJavaLangObjectNull) {
                    activity.showCardIdSelfieMenuDialog();
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.numberPhoneAction();
                }
                break;
            }
            case 9: {
                if (activityJavaLangObjectNull) {
                    activity.saveIdentity();
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {
                    activity.numberPhoneAction();
                }
                break;
            }
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.emailEditAction();
                }
                break;
            }
            case 5: {
                if (activityJavaLangObjectNull) {
                    activity.showMainCamera();
                }
                break;
            }
            case 6: {
                if (activityJavaLangObjectNull) {
                    activity.showCardIdMenuDialog();
                }
                break;
            }
            case 7: {
                if (activityJavaLangObjectNull) {
                    activity.showSelfieCamera();
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.emailEditAction();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmailVerified
        flag 1 (0x2L): viewModel.phoneNumberLabel
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.isPhoneNumberVerified
        flag 5 (0x20L): viewModel.isVisibleMessageValidation
        flag 6 (0x40L): viewModel.emailLabel
        flag 7 (0x80L): viewModel.titleStatusUpload
        flag 8 (0x100L): viewModel.userProfileResponse
        flag 9 (0x200L): activity
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
