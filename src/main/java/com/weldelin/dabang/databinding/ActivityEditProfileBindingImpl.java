/*
 * Binds the edit-profile form to an EditProfileViewModel and an EditProfileActivity. Four LiveData
 * values (work-place hint resource, work place, user entity and birthday) are observed as local
 * fields 0 to 3. A change in one of them sets bit 0x1, 0x2, 0x4 or 0x8 in mDirtyFlags; setActivity
 * sets 0x10, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings tests each group
 * against its own mask, so only the affected views are re-read and refreshed. The university field
 * is two-way: universityTextWatcher pushes typed text into realWorkPlace, and that change flows
 * back through bit 0x2.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.R;
import com.weldelin.dabang.viewModels.EditProfileViewModel;

public class ActivityEditProfileBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.TextView birthdayTextView;
    @NonNull
    public final android.view.View chooseCityView;
    @NonNull
    public final android.view.View chooseDateView;
    @NonNull
    public final android.view.View chooseEducationView;
    @NonNull
    public final android.view.View chooseStatusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText cityEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityTextInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText dateEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateTextInputLayout;
    @NonNull
    public final android.widget.ScrollView editProfileScrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText educationEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout educationTextInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emergencyPhoneEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emergencyPhoneTextInputLayout;
    @NonNull
    public final android.widget.TextView emergencyTextView;
    @NonNull
    public final android.widget.RadioButton employeeRadioButton;
    @NonNull
    public final android.widget.TextView fullNameTextView;
    @NonNull
    public final android.widget.TextView genderTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerEditProfileConstraintLayout;
    @NonNull
    public final android.widget.FrameLayout headerGreenFrameLayout;
    @NonNull
    public final android.widget.TextView homeTownTextView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView institutionTextView;
    @NonNull
    public final android.widget.RadioGroup jobRadioGroup;
    @NonNull
    public final android.widget.TextView lastEducationTextView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.RadioButton otherJobRadioButton;
    @NonNull
    public final android.widget.TextView professionTextView;
    @NonNull
    public final android.widget.RadioGroup profileGenderRadioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText profileNameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout profileNameTextInputLayout;
    @NonNull
    public final android.widget.RadioButton rbProfileGenderFemale;
    @NonNull
    public final android.widget.RadioButton rbProfileGenderMale;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText statusEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout statusTextInputLayout;
    @NonNull
    public final android.widget.TextView statusTextView;
    @NonNull
    public final android.widget.RadioButton studentRadioButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText universityEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout universityTextInputLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView userAvatarImageView;
    /**
     * Read in executeBindings only to turn the hint resource id into a string.
     */
    @Nullable
    protected com.weldelin.dabang.EditProfileActivity mActivity;
    /**
     * Source of all four observed LiveData values and the target of the university field's inverse
     * binding.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.EditProfileViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings relies on the id table alone.
        sIncludes = null;
        // Slots 13 to 42 hold views that are only referenced, not bound. Slots 1 to 12 are the
        // bound edit texts and radio buttons, and slot 0 is the root; all of these are found
        // through their tags instead of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editProfileScrollView, 13);
        sViewsWithIds.put(R.id.headerEditProfileConstraintLayout, 14);
        sViewsWithIds.put(R.id.headerGreenFrameLayout, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.lineView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.userAvatarImageView, 17);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.imageView, 18);
        sViewsWithIds.put(com.dormelor.pay.R.id.fullNameTextView, 19);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.profileNameTextInputLayout, 20);
        sViewsWithIds.put(com.dormelor.pay.R.id.genderTextView, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.profileGenderRadioGroup, 22);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.birthdayTextView, 23);
        sViewsWithIds.put(R.id.dateTextInputLayout, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.chooseDateView, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.homeTownTextView, 26);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.cityTextInputLayout, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.chooseCityView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.statusTextView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.statusTextInputLayout, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.chooseStatusView, 31);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.lastEducationTextView, 32);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.educationTextInputLayout, 33);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.chooseEducationView, 34);
        sViewsWithIds.put(R.id.emergencyTextView, 35);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emergencyPhoneTextInputLayout, 36);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.professionTextView, 37);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.jobRadioGroup, 38);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.institutionTextView, 39);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.universityTextInputLayout, 40);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.saveButton, 41);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 42);
    }
    /**
     * Root RelativeLayout from slot 0, kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // writes the university field's text back into viewModel.realWorkPlace
    private InverseBindingListener universityTextWatcher = new InverseBindingListener() {
        // Runs after the university text changes, which happens once setTextWatcher has installed
        // this listener during a full invalidate.
        @Override
        public void onChange() {
            // Reads the view's current text as a String.
            String universityEditTextGetText = TextViewBindingAdapter.getTextString(universityEditText);
            // Reads mViewModel at the moment of the edit, so after setViewModel the text goes to
            // the new model.
            EditProfileViewModel viewModel = mViewModel;
            // With no view model, or a null realWorkPlace LiveData, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                MutableLiveData<String> viewModelRealWorkPlace = viewModel.getRealWorkPlace();
                if (viewModelRealWorkPlace != null) {
                    // setValue notifies observers at once, including this binding. That sets bit
                    // 0x2, and the next pass writes the same text back, which the setText adapter
                    // leaves alone when it equals the current text.
                    viewModelRealWorkPlace.setValue(universityEditTextGetText);
                }
            }
        }
    };

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the bindings array length: slots 0 through 42, where 42 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed-field slots 0 to 3 for the four LiveData values that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        this.birthdayTextView = (android.widget.TextView) bindings[23];
        this.chooseCityView = (android.view.View) bindings[28];
        this.chooseDateView = (android.view.View) bindings[25];
        this.chooseEducationView = (android.view.View) bindings[34];
        this.chooseStatusView = (android.view.View) bindings[31];
        this.cityEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.cityTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[27];
        this.dateEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.dateTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[24];
        this.editProfileScrollView = (android.widget.ScrollView) bindings[13];
        this.educationEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.educationTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[33];
        this.emergencyPhoneEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.emergencyPhoneTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[36];
        this.emergencyTextView = (android.widget.TextView) bindings[35];
        this.employeeRadioButton = (android.widget.RadioButton) bindings[10];
        this.fullNameTextView = (android.widget.TextView) bindings[19];
        this.genderTextView = (android.widget.TextView) bindings[21];
        this.headerEditProfileConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.headerGreenFrameLayout = (android.widget.FrameLayout) bindings[15];
        this.homeTownTextView = (android.widget.TextView) bindings[26];
        this.imageView = (android.widget.ImageView) bindings[18];
        this.institutionTextView = (android.widget.TextView) bindings[39];
        this.jobRadioGroup = (android.widget.RadioGroup) bindings[38];
        this.lastEducationTextView = (android.widget.TextView) bindings[32];
        this.lineView = (android.view.View) bindings[16];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[42];
        this.otherJobRadioButton = (android.widget.RadioButton) bindings[11];
        this.professionTextView = (android.widget.TextView) bindings[37];
        this.profileGenderRadioGroup = (android.widget.RadioGroup) bindings[22];
        this.profileNameEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.profileNameTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.rbProfileGenderFemale = (android.widget.RadioButton) bindings[3];
        this.rbProfileGenderMale = (android.widget.RadioButton) bindings[2];
        this.saveButton = (android.widget.Button) bindings[41];
        this.statusEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.statusTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[30];
        this.statusTextView = (android.widget.TextView) bindings[29];
        this.studentRadioButton = (android.widget.RadioButton) bindings[9];
        this.universityEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[12];
        this.universityTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[40];
        this.userAvatarImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[17];
        // These views were found by tag, so each tag is cleared once the reference is held.
        this.cityEditText.setTag(null);
        this.dateEditText.setTag(null);
        this.educationEditText.setTag(null);
        this.emergencyPhoneEditText.setTag(null);
        this.employeeRadioButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherJobRadioButton.setTag(null);
        this.profileNameEditText.setTag(null);
        this.rbProfileGenderFemale.setTag(null);
        this.rbProfileGenderMale.setTag(null);
        this.statusEditText.setTag(null);
        this.studentRadioButton.setTag(null);
        this.universityEditText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every field and installs the university
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which is the only bit in every mask that executeBindings tests.
                // That includes the 0x40-only check that installs the text watcher, so a full
                // invalidate refreshes every view and reattaches the watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 16 to setViewModel; other ids return false, and a wrong
        // type throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.EditProfileActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.EditProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x71, so a new activity only recomputes the university hint
            // string.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four group masks, so a new view model re-reads every LiveData and
            // re-registers each observer on the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the index given to updateLiveDataRegistration in executeBindings:
        // 0 is the hint resource, 1 the work place, 2 the user entity and 3 the birthday.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintWorkPlaceResource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRealWorkPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserEntity((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.UserEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelRealBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHintWorkPlaceResource(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHintWorkPlaceResource, int fieldId) {
        // Only fieldId 0 marks the hint group dirty (bit 0x1) and returns true to ask for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealWorkPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealWorkPlace, int fieldId) {
        // Only fieldId 0 sets bit 0x2, which refreshes the university text; typing in that field
        // comes back through here via universityTextWatcher.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEntity(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.UserEntity> ViewModelUserEntity, int fieldId) {
        // Only fieldId 0 sets bit 0x4, which covers all ten views fed from the user entity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealBirthday, int fieldId) {
        // Only fieldId 0 sets bit 0x8, which refreshes just the date field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealWorkPlaceGetValue = null;
        java.lang.String userEntityCity = null;
        java.lang.String userEntityRealStatusName = null;
        boolean userEntityIsEmployee = false;
        boolean userEntityIsFemale = false;
        boolean userEntityIsOtherJob = false;
        java.lang.String userEntityLastEducation = null;
        java.lang.String userEntityName = null;
        java.lang.String userEntityRealEmergencyPhone = null;
        boolean userEntityIsMale = false;
        java.lang.String viewModelHintWorkPlaceResourceGetValue = null;
        com.weldelin.dabang.EditProfileActivity activity = mActivity;
        com.weldelin.dabang.viewModels.EditProfileViewModel viewModel = mViewModel;
        boolean userEntityIsStudent = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealWorkPlace = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHintWorkPlaceResource = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.UserEntity> viewModelUserEntity = null;
        java.lang.String viewModelRealBirthdayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealBirthday = null;
        com.weldelin.dabang.feature.base.entities.UserEntity viewModelUserEntityGetValue = null;
        java.lang.Integer viewModelHintWorkPlaceResourceGetValue1 = null;

        // 0x71 is 0x40 | 0x20 | 0x10 | 0x1: full invalidate, new view model, new activity or a
        // hint change. For example, a hint change alone gives flags 0x1; 0x1 & 0x71 is non-zero,
        // while 0x1 & 0x62, 0x1 & 0x64 and 0x1 & 0x68 are all zero, so only the hint is
        // recomputed.
        if ((dirtyFlags & 0x71L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintWorkPlaceResource
                    viewModelHintWorkPlaceResource = viewModel.getHintWorkPlaceResource();
                }
                // Runs even with a null LiveData, which detaches the observer from any previous
                // instance.
                updateLiveDataRegistration(0, viewModelHintWorkPlaceResource);

                if (viewModelHintWorkPlaceResource != null) {
                    // read viewModel.hintWorkPlaceResource.getValue()
                    viewModelHintWorkPlaceResourceGetValue1 = viewModelHintWorkPlaceResource.getValue();
                }
                // safeUnbox turns a missing Integer (null model, LiveData or value) into 0, and
                // that 0 is what goes to getStringResource.
                int hintWorkPlaceResourceId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintWorkPlaceResourceGetValue1);

                // Without an activity the hint string stays null, so setHint below clears the
                // hint.
                if (activity != null) {
                    // read activity.getStringResource(viewModel.hintWorkPlaceResource.getValue())
                    viewModelHintWorkPlaceResourceGetValue = activity.getStringResource(hintWorkPlaceResourceId);
                }
        }
        // 0x62 is 0x40 | 0x20 | 0x2: full invalidate, new view model or a work-place change.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realWorkPlace
                    viewModelRealWorkPlace = viewModel.getRealWorkPlace();
                }
                updateLiveDataRegistration(1, viewModelRealWorkPlace);

                if (viewModelRealWorkPlace != null) {
                    // read viewModel.realWorkPlace.getValue()
                    viewModelRealWorkPlaceGetValue = viewModelRealWorkPlace.getValue();
                }
        }
        // 0x64 is 0x40 | 0x20 | 0x4: full invalidate, new view model or a user-entity change.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userEntity
                    viewModelUserEntity = viewModel.getUserEntity();
                }
                updateLiveDataRegistration(2, viewModelUserEntity);

                if (viewModelUserEntity != null) {
                    // read viewModel.userEntity.getValue()
                    viewModelUserEntityGetValue = viewModelUserEntity.getValue();
                }

                // With no entity, every string stays null and every boolean stays false. The
                // fields are then emptied and all five radio buttons unchecked; inside this block,
                // a null Boolean getter is likewise unboxed to false.
                if (viewModelUserEntityGetValue != null) {
                    // read viewModel.userEntity.getValue().city
                    userEntityCity = viewModelUserEntityGetValue.getCity();
                    // read viewModel.userEntity.getValue().maritalStatus
                    userEntityRealStatusName = viewModelUserEntityGetValue.getMaritalStatus();
                    // read viewModel.userEntity.getValue().lastEducation
                    userEntityLastEducation = viewModelUserEntityGetValue.getLastEducation();
                    // read viewModel.userEntity.getValue().phoneNumberAdditional
                    userEntityRealEmergencyPhone = viewModelUserEntityGetValue.getPhoneNumberAdditional();
                    // read viewModel.userEntity.getValue().isWorkStatus
                    userEntityIsEmployee = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserEntityGetValue.isWorkStatus());
                    // read viewModel.userEntity.getValue().isOtherWork
                    userEntityIsOtherJob = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserEntityGetValue.isOtherWork());
                    // read viewModel.userEntity.getValue().name
                    userEntityName = viewModelUserEntityGetValue.getName();
                    // read viewModel.userEntity.getValue().isMale
                    userEntityIsMale = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserEntityGetValue.isMale());
                    // read viewModel.userEntity.getValue().isFemale
                    userEntityIsFemale = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserEntityGetValue.isFemale());
                    // read viewModel.userEntity.getValue().isStudentStatus
                    userEntityIsStudent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserEntityGetValue.isStudentStatus());
                }
        }
        // 0x68 is 0x40 | 0x20 | 0x8: full invalidate, new view model or a birthday change.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realBirthday
                    viewModelRealBirthday = viewModel.getRealBirthday();
                }
                updateLiveDataRegistration(3, viewModelRealBirthday);

                if (viewModelRealBirthday != null) {
                    // read viewModel.realBirthday.getValue()
                    viewModelRealBirthdayGetValue = viewModelRealBirthday.getValue();
                }
        }
        // Views are written only after all reads, using the same masks, so each group writes
        // exactly the values its read block produced.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, userEntityCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationEditText, userEntityLastEducation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyPhoneEditText, userEntityRealEmergencyPhone);
            // Each radio button is set on its own from its flag, so two true flags in one group
            // are both passed to setChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.employeeRadioButton, userEntityIsEmployee);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otherJobRadioButton, userEntityIsOtherJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameEditText, userEntityName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProfileGenderFemale, userEntityIsFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProfileGenderMale, userEntityIsMale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusEditText, userEntityRealStatusName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.studentRadioButton, userEntityIsStudent);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The birthday string is shown as it is; no date formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEditText, viewModelRealBirthdayGetValue);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Sets the hint directly on the view rather than through a binding adapter, so a null
            // string clears it.
            this.universityEditText.setHint(viewModelHintWorkPlaceResourceGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Fills the university field from realWorkPlace; this is the data-to-view half of the
            // two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.universityEditText, viewModelRealWorkPlaceGetValue);
        }
        // 0x40 is set only by invalidateAll, so the watcher is installed at construction and after
        // any later full invalidate, never on a plain field change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The three null callbacks leave only the inverse listener, so the only effect of
            // typing is that realWorkPlace is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.universityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, universityTextWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
