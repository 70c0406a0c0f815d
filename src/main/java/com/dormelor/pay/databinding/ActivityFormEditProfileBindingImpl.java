/*
 * Connects the edit-profile screen's views to a FormEditProfileViewModel and a
 * FormEditProfileActivity. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, re-reads only the view-model values
 * whose bits are set, and pushes them into view visibility, focusability, text and click
 * listeners. Text typed into the name, phone and email fields flows back into the current
 * OwnerProfileModel through three inverse listeners. Clicks go to the activity or to the view
 * model depending on the button, read from the fields at the moment each click arrives.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own integer id, so one switch serves ten views.
 */
public class ActivityFormEditProfileBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    /**
     * Each public view below is cast from a fixed slot of the bindings array in the constructor.
     * Slots 20 and above come from sViewsWithIds; the lower slots hold views that this binding
     * drives from expressions.
     */
    @NonNull
    public final android.widget.RelativeLayout actionNameView;
    @NonNull
    public final android.widget.RelativeLayout actionPasswordView;
    @NonNull
    public final android.widget.Button editPhotoButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView identityCardVerificationButton;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newPasswordEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPasswordInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText oldPasswordEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout oldPasswordInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;
    @NonNull
    public final android.widget.ImageButton phoneInfoButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberEditText;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView profileImageView;
    @NonNull
    public final android.widget.TextView statusIdentityCard;
    @NonNull
    public final android.widget.TextView titleIdentityCard;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    @NonNull
    public final com.dormelor.pay.ui.views.AlertLabelView verificationStatusAlertLabelView;
    @NonNull
    public final android.widget.ImageView verifyImageView;
    /**
     * Serves click ids 1, 2, 4, 5, 6, 8, 9 and 10. _internalCallbackOnClick reads this field on
     * each click and drops the click when it is null.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.FormEditProfileActivity mActivity;
    /**
     * Source of every observed LiveData, of the inverse-listener writes, of click ids 3 and 7, and
     * of the four cached method-reference listeners. setViewModel marks bit 0x100, so the next
     * pass re-reads all of them.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.FormEditProfileViewModel mViewModel;

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 20 to 34 for views that have an id but no binding
     * expression; mapBindings locates these by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.toolbarView lands in slot 20, and the constructor casts
        // slot 20 to the toolbar view type and stores it in toolbarView.
        sViewsWithIds.put(R.id.toolbarView, 20);
        sViewsWithIds.put(R.id.profileImageView, 21);
        sViewsWithIds.put(R.id.nameInputLayout, 22);
        sViewsWithIds.put(R.id.phoneInputLayout, 23);
        sViewsWithIds.put(R.id.emailInputLayout, 24);
        sViewsWithIds.put(R.id.oldPasswordInputLayout, 25);
        sViewsWithIds.put(R.id.oldPasswordEditText, 26);
        sViewsWithIds.put(R.id.newPasswordInputLayout, 27);
        sViewsWithIds.put(R.id.newPasswordEditText, 28);
        sViewsWithIds.put(R.id.titleIdentityCard, 29);
        sViewsWithIds.put(R.id.statusIdentityCard, 30);
        sViewsWithIds.put(R.id.verifyImageView, 31);
        sViewsWithIds.put(R.id.identityCardVerificationButton, 32);
        sViewsWithIds.put(R.id.verificationStatusAlertLabelView, 33);
        sViewsWithIds.put(R.id.loadingView, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The private views are touched only inside executeBindings, through visibility and
     * click-listener writes.
     */
    @NonNull
    private final android.widget.LinearLayout passwordContainer;
    @NonNull
    private final android.widget.RelativeLayout phoneEditContainer;
    @NonNull
    private final android.widget.Button cancelPhoneButton;
    @NonNull
    private final android.widget.Button savePhoneButton;
    @NonNull
    private final android.widget.Button cancelPasswordButton;
    @NonNull
    private final android.widget.Button savePasswordButton;
    @NonNull
    private final android.widget.RelativeLayout editEmailContainer;
    @NonNull
    private final android.widget.Button cancelEmailButton;
    @NonNull
    private final android.widget.Button saveEmailButton;
    @NonNull
    private final android.widget.Button cancelNameButton;
    @NonNull
    private final android.widget.Button saveNameButton;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * These four wrappers are created lazily on the first pass with a non-null view model and then
     * reused. Later passes only swap the view model they forward to.
     */
    private OnClickListenerImpl mViewModelOnSaveNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCancelEditPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCancelEditPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSavePhoneAndroidViewViewOnClickListener;
    /**
     * Attached to emailEditText through setTextWatcher on the first full pass. On every text
     * change it copies the field's text into the email of the OwnerProfileModel the view model
     * currently holds.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener emailChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerProfileModel.email
            //         is viewModel.ownerProfileModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel
            com.dormelor.pay.viewModels.FormEditProfileViewModel viewModel = mViewModel;
            // viewModel.ownerProfileModel
            androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel> viewModelOwnerProfileModel = null;
            // viewModel.ownerProfileModel.getValue()
            com.dormelor.pay.models.OwnerProfileModel viewModelOwnerProfileModelValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model, a null LiveData or a null LiveData value each drops the typed
            // text; nothing is kept for a later write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOwnerProfileModel = viewModel.getOwnerProfileModel();

                if (viewModelOwnerProfileModel != null) {
                    viewModelOwnerProfileModelValue = viewModelOwnerProfileModel.getValue();

                    // The write goes into the object held by the LiveData, and setValue is not
                    // called here, so nothing in this listener marks bit 0x4 or re-runs setText on
                    // the field.
                    if (viewModelOwnerProfileModelValue != null) {
                        // write viewModel.ownerProfileModel.setEmail(callbackArg_0)
                        viewModelOwnerProfileModelValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as emailChangeListener, but it reads nameEditText and writes through setName.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerProfileModel.name
            //         is viewModel.ownerProfileModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel
            com.dormelor.pay.viewModels.FormEditProfileViewModel viewModel = mViewModel;
            // viewModel.ownerProfileModel
            androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel> viewModelOwnerProfileModel = null;
            // viewModel.ownerProfileModel.getValue()
            com.dormelor.pay.models.OwnerProfileModel viewModelOwnerProfileModelValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOwnerProfileModel = viewModel.getOwnerProfileModel();

                if (viewModelOwnerProfileModel != null) {
                    viewModelOwnerProfileModelValue = viewModelOwnerProfileModel.getValue();

                    if (viewModelOwnerProfileModelValue != null) {
                        // write viewModel.ownerProfileModel.setName(callbackArg_0)
                        viewModelOwnerProfileModelValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as emailChangeListener, but it reads phoneNumberEditText and writes through
     * setPhoneNumber.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener phoneChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerProfileModel.phoneNumber
            //         is viewModel.ownerProfileModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            // localize variables for thread safety
            // viewModel
            com.dormelor.pay.viewModels.FormEditProfileViewModel viewModel = mViewModel;
            // viewModel.ownerProfileModel
            androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel> viewModelOwnerProfileModel = null;
            // viewModel.ownerProfileModel.getValue()
            com.dormelor.pay.models.OwnerProfileModel viewModelOwnerProfileModelValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOwnerProfileModel = viewModel.getOwnerProfileModel();

                if (viewModelOwnerProfileModel != null) {
                    viewModelOwnerProfileModelValue = viewModelOwnerProfileModel.getValue();

                    if (viewModelOwnerProfileModelValue != null) {
                        // write viewModel.ownerProfileModel.setPhoneNumber(callbackArg_0)
                        viewModelOwnerProfileModelValue.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated tree once and fills a 35-slot array. Tagged views go into
     * slots 0 to 19, and the views listed in sViewsWithIds go into 20 to 34.
     */
    public ActivityFormEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of local observable slots. It matches cases 0 to 6 in
     * onFieldChange and the indices given to updateLiveDataRegistration in executeBindings.
     */
    private ActivityFormEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7);
        this.actionNameView = (android.widget.RelativeLayout) bindings[3];
        this.actionPasswordView = (android.widget.RelativeLayout) bindings[17];
        this.editPhotoButton = (android.widget.Button) bindings[1];
        this.emailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.emailInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[24];
        this.identityCardVerificationButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[32];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[34];
        this.nameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.nameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.newPasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[28];
        this.newPasswordInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[27];
        this.oldPasswordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.oldPasswordInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.phoneInfoButton = (android.widget.ImageButton) bindings[7];
        this.phoneInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.phoneNumberEditText = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.profileImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[21];
        this.statusIdentityCard = (android.widget.TextView) bindings[30];
        this.titleIdentityCard = (android.widget.TextView) bindings[29];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[20];
        this.verificationStatusAlertLabelView = (com.dormelor.pay.ui.views.AlertLabelView) bindings[33];
        this.verifyImageView = (android.widget.ImageView) bindings[31];
        // Each tag that mapBindings used to find a driven view is cleared once that view is
        // captured in a field.
        this.actionNameView.setTag(null);
        this.actionPasswordView.setTag(null);
        this.editPhotoButton.setTag(null);
        this.emailEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordContainer = (android.widget.LinearLayout) bindings[16];
        this.passwordContainer.setTag(null);
        this.phoneEditContainer = (android.widget.RelativeLayout) bindings[8];
        this.phoneEditContainer.setTag(null);
        this.cancelPhoneButton = (android.widget.Button) bindings[9];
        this.cancelPhoneButton.setTag(null);
        this.savePhoneButton = (android.widget.Button) bindings[10];
        this.savePhoneButton.setTag(null);
        this.cancelPasswordButton = (android.widget.Button) bindings[18];
        this.cancelPasswordButton.setTag(null);
        this.savePasswordButton = (android.widget.Button) bindings[19];
        this.savePasswordButton.setTag(null);
        this.editEmailContainer = (android.widget.RelativeLayout) bindings[12];
        this.editEmailContainer.setTag(null);
        this.cancelEmailButton = (android.widget.Button) bindings[13];
        this.cancelEmailButton.setTag(null);
        this.saveEmailButton = (android.widget.Button) bindings[14];
        this.saveEmailButton.setTag(null);
        this.cancelNameButton = (android.widget.Button) bindings[4];
        this.cancelNameButton.setTag(null);
        this.saveNameButton = (android.widget.Button) bindings[5];
        this.saveNameButton.setTag(null);
        this.nameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneInfoButton.setTag(null);
        this.phoneNumberEditText.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.dormelor.pay.generated.callback.OnClickListener(this, 7);
        // The integer passed in is the id switched on in _internalCallbackOnClick, and it does not
        // follow the field's suffix. mCallback8 above carries 7 and mCallback14 below carries 8,
        // so go by the number and not by the name.
        mCallback2 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.dormelor.pay.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.dormelor.pay.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dormelor.pay.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.dormelor.pay.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.dormelor.pay.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.dormelor.pay.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.dormelor.pay.generated.callback.OnClickListener(this, 5);
        // Setting the invalidate-all bit makes the first pass write every view and attach every
        // listener, because each check in executeBindings includes 0x200.
        invalidateAll();
    }

    /**
     * Assigning 0x200 replaces any pending bits instead of adding to them. No pending work is
     * lost, because every mask in executeBindings contains 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The pass runs later through the binding's rebind scheduling, so several invalidations
        // made before it runs share a single pass.
        requestRebind();
    }

    /**
     * Any set bit counts as pending. That includes an activity-only change (0x80), which
     * executeBindings does not act on.
     */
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
     * Routes the id-based variable API to the typed setters. Any id other than BR.activity or
     * BR.viewModel returns false, and a value of the wrong type fails with a ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.FormEditProfileActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.FormEditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in no mask that executeBindings tests, so changing only the activity leads to a
     * pass that updates no views. Clicks pick up the new activity straight from mActivity.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.FormEditProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every mask in executeBindings except the 0x200-only wiring block. A new view
     * model therefore re-reads all seven LiveData, moves their observers and re-targets the four
     * cached listeners. With null, each LiveData reads as null, each Boolean unboxes to false and
     * the four cached listeners are cleared.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.FormEditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 << n.
     * For example, slot 4 (isPhoneEditable) sets 0x10. An index outside 0 to 6 marks nothing and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOwnerProfileModel((androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPhoneEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEditPhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditEmail1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object id BR._all marks the bit. Any other field id is ignored, and the false
     * result tells the caller that no rebind is needed.
     */
    private boolean onChangeViewModelIsEditName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 follows the same rule, and its bit 0x2 drives both actionPasswordView and
     * passwordContainer.
     */
    private boolean onChangeViewModelIsEditPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, is raised when the LiveData is given a new OwnerProfileModel. That re-runs
     * setText on the name, phone and email fields.
     */
    private boolean onChangeViewModelOwnerProfileModel(androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel> ViewModelOwnerProfileModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 3 and 6 both observe viewModel.isEditEmail. Slot 3 (0x8) drives editEmailContainer
     * visibility and slot 6 (0x40) drives emailEditText focusability, so one change to that
     * LiveData marks both bits.
     */
    private boolean onChangeViewModelIsEditEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, decides whether phoneNumberEditText can take focus.
     */
    private boolean onChangeViewModelIsPhoneEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhoneEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives phoneEditContainer visibility. That is separate from
     * isPhoneEditable, so the two can disagree.
     */
    private boolean onChangeViewModelIsEditPhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the second observer of isEditEmail; see slot 3 above.
     */
    private boolean onChangeViewModelIsEditEmail1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditEmail1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads a value for every set bit, then writes to views, guarding each write with the same
     * mask as its read. Each mask is one LiveData bit plus 0x100 and 0x200. For example, a change
     * to isEditPassword alone leaves dirtyFlags at 0x2, which passes only the 0x302 checks and
     * updates actionPasswordView and passwordContainer.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
        java.lang.String viewModelOwnerProfileModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditPhone = null;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel> viewModelOwnerProfileModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditEmail1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditName = false;
        java.lang.String viewModelOwnerProfileModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditName = null;
        com.dormelor.pay.viewModels.FormEditProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhoneEditable = null;
        android.view.View.OnClickListener viewModelOnSavePhoneJavaLangObjectNullViewModelOnSavePhoneJavaLangObjectNullViewModelOnSavePhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCancelEditPasswordJavaLangObjectNullViewModelCancelEditPasswordJavaLangObjectNullViewModelCancelEditPasswordAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOwnerProfileModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone = false;
        com.dormelor.pay.models.OwnerProfileModel viewModelOwnerProfileModelValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneEditable = false;
        android.view.View.OnClickListener viewModelCancelEditPhoneJavaLangObjectNullViewModelCancelEditPhoneJavaLangObjectNullViewModelCancelEditPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSaveNameJavaLangObjectNullViewModelOnSaveNameJavaLangObjectNullViewModelOnSaveNameAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPassword = false;
        boolean viewModelJavaLangObjectNull = false;

        // 0x37f covers bits 0 to 6, 8 and 9, so an activity-only change (0x80) skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.isEditName
                    viewModelIsEditName = (viewModel != null) ? viewModel.isEditName() : null;
                    // Registering slot 0 against whatever LiveData the current view model returns
                    // moves the observer when the view model changes and drops it when the result
                    // is null.
                    updateLiveDataRegistration(0, viewModelIsEditName);
                    // safeUnbox turns a null LiveData, or a LiveData with no value, into false, so
                    // with no view model the name action row is passed false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditName = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEditName != null) ? viewModelIsEditName.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.isEditPassword
                    viewModelIsEditPassword = (viewModel != null) ? viewModel.isEditPassword() : null;
                    updateLiveDataRegistration(1, viewModelIsEditPassword);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPassword = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEditPassword != null) ? viewModelIsEditPassword.getValue() : null);
            }


            // Only a view-model change or a full invalidation re-targets the four method-reference
            // listeners; LiveData changes never reach this block.
            if ((dirtyFlags & 0x300L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // When the view model is null the four locals stay null, so the write block below
                // sets null listeners and those four buttons stop reaching any handler.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::onSaveName
                    viewModelOnSaveNameJavaLangObjectNullViewModelOnSaveNameJavaLangObjectNullViewModelOnSaveNameAndroidViewViewOnClickListener = (((mViewModelOnSaveNameAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveNameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSaveNameAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::cancelEditPassword
                    viewModelCancelEditPasswordJavaLangObjectNullViewModelCancelEditPasswordJavaLangObjectNullViewModelCancelEditPasswordAndroidViewViewOnClickListener = (((mViewModelCancelEditPasswordAndroidViewViewOnClickListener == null) ? (mViewModelCancelEditPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCancelEditPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::cancelEditPhone
                    viewModelCancelEditPhoneJavaLangObjectNullViewModelCancelEditPhoneJavaLangObjectNullViewModelCancelEditPhoneAndroidViewViewOnClickListener = (((mViewModelCancelEditPhoneAndroidViewViewOnClickListener == null) ? (mViewModelCancelEditPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCancelEditPhoneAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onSavePhone
                    viewModelOnSavePhoneJavaLangObjectNullViewModelOnSavePhoneJavaLangObjectNullViewModelOnSavePhoneAndroidViewViewOnClickListener = (((mViewModelOnSavePhoneAndroidViewViewOnClickListener == null) ? (mViewModelOnSavePhoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSavePhoneAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }


            // Bit 0x4 tracks replacement of the OwnerProfileModel itself. Edits made through the
            // inverse listeners change the same object and do not pass this check.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.ownerProfileModel
                    viewModelOwnerProfileModel = (viewModel != null) ? viewModel.getOwnerProfileModel() : null;
                    updateLiveDataRegistration(2, viewModelOwnerProfileModel);


                    // read viewModel.ownerProfileModel.getValue()
                    viewModelOwnerProfileModelValue = (viewModelOwnerProfileModel != null) ? viewModelOwnerProfileModel.getValue() : null;


                // With no model value the three strings stay null, and setText below receives null
                // for all three fields.
                if (viewModelOwnerProfileModelValue != null) {
                    // read viewModel.ownerProfileModel.getValue().getName()
                    viewModelOwnerProfileModelName = viewModelOwnerProfileModelValue.getName();
                    // read viewModel.ownerProfileModel.getValue().getPhoneNumber()
                    viewModelOwnerProfileModelPhoneNumber = viewModelOwnerProfileModelValue.getPhoneNumber();
                    // read viewModel.ownerProfileModel.getValue().getEmail()
                    viewModelOwnerProfileModelEmail = viewModelOwnerProfileModelValue.getEmail();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.isEditEmail
                    viewModelIsEditEmail = (viewModel != null) ? viewModel.isEditEmail() : null;
                    updateLiveDataRegistration(3, viewModelIsEditEmail);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEditEmail != null) ? viewModelIsEditEmail.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.isPhoneEditable
                    viewModelIsPhoneEditable = (viewModel != null) ? viewModel.isPhoneEditable() : null;
                    updateLiveDataRegistration(4, viewModelIsPhoneEditable);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneEditable = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsPhoneEditable != null) ? viewModelIsPhoneEditable.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.isEditPhone
                    viewModelIsEditPhone = (viewModel != null) ? viewModel.isEditPhone() : null;
                    updateLiveDataRegistration(5, viewModelIsEditPhone);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEditPhone != null) ? viewModelIsEditPhone.getValue() : null);
            }
            // This reads the same LiveData as the 0x308 block, but under slot 6, and the value
            // feeds only the email field's focusability.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.isEditEmail
                    viewModelIsEditEmail1 = (viewModel != null) ? viewModel.isEditEmail() : null;
                    updateLiveDataRegistration(6, viewModelIsEditEmail1);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEditEmail1 != null) ? viewModelIsEditEmail1.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.actionNameView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditName);
        }
        // One isEditPassword value drives both the password action row and the password container.
        if ((dirtyFlags & 0x302L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.actionPasswordView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPassword);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.passwordContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPassword);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Focusable and focusable-in-touch-mode are set together, so the email field cannot
            // take focus by touch or by key navigation while isEditEmail is false. Its click
            // listener, mCallback6, is attached separately.
            this.emailEditText.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail1);
            this.emailEditText.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail1);
        }
        // This block tests 0x200 alone, so it runs only on the first pass and after invalidateAll.
        // The click ids and inverse listeners never change, so they are attached once and not on
        // each view-model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.editPhotoButton.setOnClickListener(mCallback1);
            this.emailEditText.setOnClickListener(mCallback6);
            // Only the last argument is non-null, so each text change reaches emailChangeListener
            // and no other hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
            this.cancelEmailButton.setOnClickListener(mCallback8);
            this.saveEmailButton.setOnClickListener(mCallback14);
            this.savePasswordButton.setOnClickListener(mCallback10);
            this.cancelNameButton.setOnClickListener(mCallback3);
            this.nameEditText.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
            this.passwordEditText.setOnClickListener(mCallback9);
            this.phoneInfoButton.setOnClickListener(mCallback5);
            this.phoneNumberEditText.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
        }
        // The text watchers are attached above in the same pass, so a setText here that changes a
        // field's text also fires that field's inverse listener, which writes the shown string
        // back into the model.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelOwnerProfileModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelOwnerProfileModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelOwnerProfileModelPhoneNumber);
        }
        // These four buttons call the view model through the cached wrappers instead of through an
        // id in _internalCallbackOnClick. A wrapper keeps the view model it was last given until
        // the next 0x100 pass.
        if ((dirtyFlags & 0x300L) != 0) {

            this.cancelPasswordButton.setOnClickListener(viewModelCancelEditPasswordJavaLangObjectNullViewModelCancelEditPasswordJavaLangObjectNullViewModelCancelEditPasswordAndroidViewViewOnClickListener);
            this.saveNameButton.setOnClickListener(viewModelOnSaveNameJavaLangObjectNullViewModelOnSaveNameJavaLangObjectNullViewModelOnSaveNameAndroidViewViewOnClickListener);
            this.cancelPhoneButton.setOnClickListener(viewModelCancelEditPhoneJavaLangObjectNullViewModelCancelEditPhoneJavaLangObjectNullViewModelCancelEditPhoneAndroidViewViewOnClickListener);
            this.savePhoneButton.setOnClickListener(viewModelOnSavePhoneJavaLangObjectNullViewModelOnSavePhoneJavaLangObjectNullViewModelOnSavePhoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.editEmailContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditEmail);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.phoneEditContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditPhone);
        }
        // The phone field's focusability follows isPhoneEditable, while the phone edit container's
        // visibility follows isEditPhone.
        if ((dirtyFlags & 0x310L) != 0) {

            this.phoneNumberEditText.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneEditable);
            this.phoneNumberEditText.setFocusableInTouchMode(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneEditable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 3 and 7 go to the view model (cancel name, cancel email). Ids 1, 2, 4, 5, 6, 8, 9
        // and 10 go to the activity. A click whose target is null is dropped, and an id with no
        // case does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback1 on editPhotoButton.
            case 1: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The null test is done on the local copy, so setActivity(null) running after the
                // test cannot make the call below throw a NullPointerException.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.showUpdatePhotoShowCaseView();
                }
                break;
            }
            // Id 2 comes from nameEditText itself, so tapping the name field asks the activity to
            // start editing the name.
            case 2: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.willEditName();
                }
                break;
            }
            // Id 7 is held by mCallback8 on cancelEmailButton. Cancelling the email goes to the
            // view model, while saving it (id 8) goes to the activity.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dormelor.pay.viewModels.FormEditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.cancelEditEmail();
                }
                break;
            }
            // Id 3 comes from cancelNameButton. Saving the name goes through OnClickListenerImpl
            // instead of this switch.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dormelor.pay.viewModels.FormEditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {










                    viewModel.cancelEditName();
                }
                break;
            }
            // Id 9 comes from passwordEditText.
            case 9: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.willEditPassword();
                }
                break;
            }
            // Id 4 comes from phoneNumberEditText, so it fires even while that field is not
            // focusable.
            case 4: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.willEditPhone();
                }
                break;
            }
            // Id 10 comes from savePasswordButton. Cancelling the password has no id here because
            // cancelPasswordButton uses OnClickListenerImpl1.
            case 10: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.willSavePassword();
                }
                break;
            }
            // Id 6 comes from emailEditText.
            case 6: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.willEditEmail();
                }
                break;
            }
            // Id 5 comes from phoneInfoButton.
            case 5: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.showPhoneTooltip();
                }
                break;
            }
            // Id 8 is held by mCallback14 on saveEmailButton.
            case 8: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.FormEditProfileActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {










                    activity.willSaveEmail();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Attached to saveNameButton. It holds the view model the click is forwarded to, and that
         * view model is replaced on each 0x100 pass.
         */
        private com.dormelor.pay.viewModels.FormEditProfileViewModel value;
        /**
         * Returning null for a null view model lets executeBindings hand the result straight to
         * setOnClickListener, so the button is cleared instead of keeping a wrapper with no
         * target.
         */
        public OnClickListenerImpl setValue(com.dormelor.pay.viewModels.FormEditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * This is only attached after setValue returned this instance, so value was non-null at
         * attach time; it is read when the click arrives.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveName(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to cancelEditPassword; attached to cancelPasswordButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dormelor.pay.viewModels.FormEditProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.dormelor.pay.viewModels.FormEditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelEditPassword(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to cancelEditPhone; attached to cancelPhoneButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dormelor.pay.viewModels.FormEditProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.dormelor.pay.viewModels.FormEditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelEditPhone(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSavePhone; attached to savePhoneButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dormelor.pay.viewModels.FormEditProfileViewModel value;
        public OnClickListenerImpl3 setValue(com.dormelor.pay.viewModels.FormEditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSavePhone(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditName
        flag 1 (0x2L): viewModel.isEditPassword
        flag 2 (0x4L): viewModel.ownerProfileModel
        flag 3 (0x8L): viewModel.isEditEmail
        flag 4 (0x10L): viewModel.isPhoneEditable
        flag 5 (0x20L): viewModel.isEditPhone
        flag 6 (0x40L): viewModel.isEditEmail
        flag 7 (0x80L): activity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
