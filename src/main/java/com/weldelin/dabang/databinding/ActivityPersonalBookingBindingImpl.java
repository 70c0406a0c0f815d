/*
 * Binds the personal booking screen's layout to a booking activity and a booking view model,
 * copying view-model LiveData values into views and sending two clicks back to the activity.
 * Setters and LiveData change handlers only set bits in the shared mDirtyFlags word and ask for a
 * rebind. executeBindings later takes and clears that word, recomputes only the groups whose bits
 * are set, and pushes the results to views. Eleven LiveData sources each own one bit and one
 * observer slot, and the activity and view model own one bit each. A full-refresh bit covers
 * everything, so the constructor must end with invalidateAll.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click-callback Listener so the two listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their numeric source id, instead of this class
 * keeping a separate listener class per view.
 */
public class ActivityPersonalBookingBindingImpl extends ActivityPersonalBookingBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included sub-layouts are resolved while the view slots
     * are filled.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 26 to 39 of the bindings array; these views are found by id, while
     * slots 0 to 25 are filled from the layout's own binding tags. Each slot number here must
     * match the index the private constructor casts, or the wrong view lands in a field.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Set once in the static block; every instance shares it, and nothing later in the class
        // assigns it.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 26 is cast to the toolbar view type in the constructor; the ids here come from more
        // than one resource class, and each must resolve to the view actually present in the
        // layout.
        viewsWithIds.put(com.weldelin.mami.kos.R.id.personalBookingToolbarView, 26);
        viewsWithIds.put(com.weldelin.dabang.R.id.personalBookingLine1, 27);
        viewsWithIds.put(com.weldelin.mami.kos.R.id.showIdentityCardViewIdentityCardView, 28);
        viewsWithIds.put(com.weldelin.dabang.R.id.personalBookingLine2, 29);
        viewsWithIds.put(com.weldelin.mami.kos.R.id.profileNameTextInputLayout, 30);
        viewsWithIds.put(com.weldelin.dabang.R.id.personalBookingGenderCheckLayout, 31);
        viewsWithIds.put(com.weldelin.mami.kos.R.id.personalBookingCounterTenantLabel, 32);
        viewsWithIds.put(com.weldelin.dabang.R.id.view9, 33);
        viewsWithIds.put(com.weldelin.dabang.R.id.numberTenantView, 34);
        viewsWithIds.put(com.weldelin.dabang.R.id.linearLayout4, 35);
        viewsWithIds.put(com.weldelin.mami.kos.R.id.minusTenantImageView, 36);
        viewsWithIds.put(com.weldelin.mami.kos.R.id.plusTenantImageView, 37);
        viewsWithIds.put(com.weldelin.mami.kos.R.id.personalBookingMaxRenterTextView, 38);
        // Slot 39 is the highest index used, which is why the public constructor asks mapBindings
        // for 40 slots.
        viewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 39);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Edit text that receives the booking contact name, the same string that is also written to
     * profileNameEditText in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Icon whose visibility follows needIconVerification, together with the other verification
     * views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    /**
     * Card whose visibility follows visibleDisclaimerView, together with
     * personalBookingInfoGender.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    /**
     * Container whose visibility follows showCounterTenant.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 carries source id 1 and is attached to statusPhotoVerificationView; mCallback8
     * carries id 2 and is attached to submitReviewButton. Both are built once and reused for the
     * life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Pending-work bit set, always read and written under synchronized(this). Bits 0x1 to 0x400
     * are the eleven LiveData sources in local-id order, 0x800 is the activity, 0x1000 the view
     * model and 0x2000 a full refresh. It starts as all ones, but the constructor's invalidateAll
     * replaces that with 0x2000 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the 40 view slots from the inflated root view, then hands the filled array to the
     * private constructor, which does the field assignments.
     */
    public ActivityPersonalBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includedLayouts, viewsWithIds));
    }
    /**
     * Passes 11 to the base class as the count of observable local fields, matching local ids 0 to
     * 10 in onFieldChange, then casts slots into the base class's view fields in its declared
     * order. A cast that does not match the layout's view type throws ClassCastException here, at
     * construction.
     */
    private ActivityPersonalBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (com.weldelin.dabang.helper.LoadingView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (com.dormelor.pay.ui.views.IncrementDecrementView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[5]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[13]
            , (android.view.View) bindings[33]
            );
        // Clears the tag each bound view carried in the layout once the view has been located, so
        // the binding tag does not stay on the view.
        this.detailStatusInputView.setTag(null);
        this.femaleKostRadionButton.setTag(null);
        this.isMarriedCheckBox.setTag(null);
        this.maleKostRadionButton.setTag(null);
        // Views that have bindings but no field in the parent class are cast and held in this
        // class's private fields.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.messageStatusTextView.setTag(null);
        this.numberTenantTextView.setTag(null);
        this.personalBookingCounterRenterView.setTag(null);
        this.personalBookingInfoGender.setTag(null);
        this.personalBookingView.setTag(null);
        this.phoneEditText.setTag(null);
        this.profileNameEditText.setTag(null);
        this.secondBookingFormVerificationDoneIcon.setTag(null);
        this.secondBookingFormVerificationIdentityIcon.setTag(null);
        this.selectOtherWorkView.setTag(null);
        this.selectStudentView.setTag(null);
        this.selectWorkView.setTag(null);
        this.statusPhotoVerificationView.setTag(null);
        this.submitReviewButton.setTag(null);
        this.titleOptionalTextView.setTag(null);
        this.titleStatusTextView.setTag(null);
        this.userIntroductionEditText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; the listeners
        // exist from here on but are attached to views only during the first executeBindings.
        mCallback7 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Must come last: it schedules the first pass, and executeBindings needs the view fields
        // and both callbacks already assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than OR-ing it in; that is enough because 0x2000 is part of every
     * group mask in executeBindings, so the next pass recomputes all groups and also attaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // folded into one pass over the views.
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings; the read uses the
     * same lock as the setters and handlers, so a bit set on another thread is seen.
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
     * Sets a layout variable by id: 1 routes to setActivity, 16 to setViewModel, and any other id
     * returns false without changing state. A value of the wrong type for its id throws
     * ClassCastException from the cast, and null is accepted for both.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.PersonalBookingActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PersonalBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which appears only in the 0x3810 and 0x3880 masks, so changing the activity
     * re-resolves just the two status strings that it turns from resource ids into text.
     * notifyPropertyChanged(1) informs observers of this binding, and the rebind request starts
     * the pass.
     */
    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.PersonalBookingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000, part of every group mask, so a new view model makes the next pass re-read
     * and re-register all eleven LiveData sources from it. With a null view model every slot is
     * unregistered and the pass runs with every value left null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PersonalBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, so case n must stay paired with registration
     * n. Each handler turns a change into one dirty bit equal to 1 << localFieldId, for example id
     * 5, tenantCount, sets 0x20. An id with no case returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNeedIconVerificationChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowMarriedCheckBoxChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBookingEntityChange((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPostEntity>) object, fieldId);
            case 3 :
                return onRoomBookingResponseChange((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse>) object, fieldId);
            case 4 :
                return onMessageStatusTextChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onTenantCountChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onFormValidChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTitleStatusTextChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onVisibleDisclaimerViewChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onTextColorStatusTextChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onShowCounterTenantChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, counts; it sets bit 0x1 and returns
     * true, which makes the base class request a rebind. Any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onNeedIconVerificationChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedIconVerification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: drives only the visibility of the married checkbox.
     */
    private boolean onShowMarriedCheckBoxChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMarriedCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives every view fed from the booking entity, including contact texts, the
     * married check state and the five choice-button backgrounds.
     */
    private boolean onBookingEntityChange(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPostEntity> ViewModelBookingEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives the maximum renter value given to the counter view.
     */
    private boolean onRoomBookingResponseChange(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse> ViewModelRoomBookingResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives the message status text; the same group also reruns on the activity
     * bit.
     */
    private boolean onMessageStatusTextChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives the tenant count text shown in two views.
     */
    private boolean onTenantCountChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTenantCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: drives whether the submit button is enabled.
     */
    private boolean onFormValidChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: drives the title status text, which also reruns on the activity bit.
     */
    private boolean onTitleStatusTextChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: drives visibility of the disclaimer card and the gender info view.
     */
    private boolean onVisibleDisclaimerViewChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleDisclaimerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: drives only the text colour of messageStatusTextView, kept apart from its
     * text.
     */
    private boolean onTextColorStatusTextChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColorStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the last slot, matching the 11 passed to the base constructor; drives
     * visibility of the tenant counter container.
     */
    private boolean onShowCounterTenantChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCounterTenant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears mDirtyFlags under the lock, computes values only
     * for groups whose mask overlaps the snapshot, then writes them to views in a second round of
     * mask checks. Every group mask includes 0x3000 (view model and full refresh), so either bit
     * recomputes that group. Example: tenantCount emits, bit 0x20 is set, and this pass runs only
     * the 0x3020 read and the two tenant-count setText calls.
     */
    @Override
    protected void executeBindings() {
        // Clearing inside the lock means a change that arrives while views are being updated sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; that default is what a view receives when its
        // group runs but a link in the read chain is null.
        int viewModelMessageStatusTextGetValue = 0;
        // Both fields are copied once so the whole pass works with one activity and one view model
        // even if a setter runs meanwhile.
        com.weldelin.dabang.ui.activities.PersonalBookingActivity activity = mActivity;
        com.weldelin.dabang.viewModels.PersonalBookingViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageStatusTextMActivityGetStringViewModelMessageStatusTextGetValue = null;
        com.weldelin.dabang.entities.BookingPostEntity viewModelBookingEntityGetValue = null;
        android.graphics.drawable.Drawable ViewModelNeedIconVerificationStatusPhotoVerificationViewAndroidDrawableBgWhiteRadius4StatusPhotoVerificationViewAndroidDrawableBgAltoBorderRadius4 = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPostEntity> viewModelBookingEntity = null;
        com.weldelin.dabang.feature.base.models.MaxRenterModel ViewModelRoomBookingResponseGetValueDataRoomMaxRenter = null;
        java.lang.String viewModelBookingEntityGetValueContactIntroduction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedIconVerification = null;
        java.lang.Boolean viewModelNeedIconVerificationGetValue1 = null;
        boolean viewModelFormValidGetValue = false;
        java.lang.Boolean viewModelFormValidGetValue1 = null;
        java.lang.String viewModelBookingEntityGetValueContactName = null;
        java.lang.String mActivityGetStringViewModelTitleStatusTextGetValue = null;
        boolean viewModelBookingEntityIsFemale = false;
        java.lang.Boolean viewModelBookingEntityGetValueIsFemale = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFormValid = null;
        boolean viewModelVisibleDisclaimerViewGetValue = false;
        java.lang.Boolean viewModelVisibleDisclaimerViewGetValue1 = null;
        java.lang.String tenantCount = null;
        java.lang.Integer tenantCountInt0 = null;
        java.lang.String viewModelBookingEntityGetValueContactPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCounterTenant = null;
        boolean viewModelNeedIconVerificationGetValue = false;
        boolean viewModelShowMarriedCheckBoxGetValue = false;
        java.lang.Boolean viewModelShowMarriedCheckBoxGetValue1 = null;
        android.graphics.drawable.Drawable viewModelBookingEntityIsStudentSelectStudentViewAndroidDrawableBgMineShaftRoundedSelectStudentViewAndroidDrawableBgMercuryRounded1 = null;
        com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse roomBookingResponseGetValue = null;
        java.lang.Integer viewModelTextColorStatusTextGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse> roomBookingResponse = null;
        boolean viewModelBookingEntityIsMarried = false;
        java.lang.Boolean viewModelBookingEntityGetValueIsMarried = null;
        com.weldelin.dabang.feature.base.entities.PreviewBookingEntity ViewModelRoomBookingResponseGetValueDataRoom = null;
        int viewModelTitleStatusTextGetValue = 0;
        java.lang.Integer viewModelTitleStatusTextGetValue1 = null;
        boolean viewModelBookingEntityIsMale = false;
        java.lang.Boolean viewModelBookingEntityGetValueIsMale = null;
        boolean viewModelShowCounterTenantGetValue = false;
        java.lang.Boolean viewModelShowCounterTenantGetValue1 = null;
        boolean viewModelBookingEntityIsWork = false;
        java.lang.Boolean viewModelBookingEntityGetValueIsWork = null;
        java.lang.String viewModelBookingEntityGetValueContactWorkPlace = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMarriedCheckBox = null;
        android.graphics.drawable.Drawable viewModelBookingEntityIsMaleMaleKostRadionButtonAndroidDrawableBgMineShaftRoundedMaleKostRadionButtonAndroidDrawableBgMercuryRounded1 = null;
        android.graphics.drawable.Drawable viewModelBookingEntityIsFemaleFemaleKostRadionButtonAndroidDrawableBgMineShaftRoundedFemaleKostRadionButtonAndroidDrawableBgMercuryRounded = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextColorStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> tenantCountValue = null;
        int ViewModelRoomBookingResponseGetValueDataRoomMaxRenterMax = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleDisclaimerView = null;
        android.graphics.drawable.Drawable viewModelBookingEntityIsWorkSelectWorkViewAndroidDrawableBgMineShaftRoundedSelectWorkViewAndroidDrawableBgMercuryRounded = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> titleStatusText = null;
        boolean viewModelBookingEntityIsOtherWork = false;
        java.lang.Boolean viewModelBookingEntityGetValueIsOtherWork = null;
        android.graphics.drawable.Drawable viewModelBookingEntityIsOtherWorkSelectOtherWorkViewAndroidDrawableBgMineShaftRoundedSelectOtherWorkViewAndroidDrawableBgMercuryRounded = null;
        java.lang.Integer viewModelMessageStatusTextGetValue1 = null;
        com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity dataGetValue = null;
        boolean viewModelBookingEntityIsStudent = false;
        java.lang.Boolean viewModelBookingEntityGetValueIsStudent = null;

        // 0x3fff covers every bit this class ever sets on mDirtyFlags; the bits from 0x4000 upward
        // below are set only on the local snapshot and never written back.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // needIconVerification group, bit 0x1 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needIconVerification
                        viewModelNeedIconVerification = viewModel.isNeedIconVerification();
                    }
                    // Registers an observer on this LiveData in slot 0, replacing any earlier one;
                    // when the view model or its LiveData is null the slot is cleared, so an old
                    // source stops causing rebinds.
                    updateLiveDataRegistration(0, viewModelNeedIconVerification);


                    if (viewModelNeedIconVerification != null) {
                        // read viewModel.needIconVerification.getValue()
                        viewModelNeedIconVerificationGetValue1 = viewModelNeedIconVerification.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needIconVerification.getValue())
                    viewModelNeedIconVerificationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedIconVerificationGetValue1);
                // Records which branch of the drawable choice was taken as bit 0x8000 or 0x4000 in
                // the local snapshot; true selects bg_white_radius_4 and false, including a null
                // value, selects bg_alto_border_radius_4.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelNeedIconVerificationGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.needIconVerification.getValue() ? @drawable/bg_white_radius_4 : @drawable/bg_alto_border_radius_4
                    ViewModelNeedIconVerificationStatusPhotoVerificationViewAndroidDrawableBgWhiteRadius4StatusPhotoVerificationViewAndroidDrawableBgAltoBorderRadius4 = viewModelNeedIconVerificationGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusPhotoVerificationView.getContext(), com.weldelin.dabang.R.drawable.bg_white_radius_4) : androidx.appcompat.content.res.AppCompatResources.getDrawable(statusPhotoVerificationView.getContext(), com.weldelin.dabang.R.drawable.bg_alto_border_radius_4);
            }
            // Married checkbox visibility, bit 0x2; a null LiveData or null value unboxes to
            // false.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMarriedCheckBox
                        viewModelShowMarriedCheckBox = viewModel.isShowMarriedCheckBox();
                    }
                    // Slot 1 registration; as with every slot, the number must equal the case that
                    // handles it in onFieldChange.
                    updateLiveDataRegistration(1, viewModelShowMarriedCheckBox);


                    if (viewModelShowMarriedCheckBox != null) {
                        // read viewModel.showMarriedCheckBox.getValue()
                        viewModelShowMarriedCheckBoxGetValue1 = viewModelShowMarriedCheckBox.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMarriedCheckBox.getValue())
                    viewModelShowMarriedCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMarriedCheckBoxGetValue1);
            }
            // bookingEntity group, bit 0x4: reads every contact field once per pass. If the entity
            // value is null, all strings stay null and all flags unbox to false, so every choice
            // view gets bg_mercury_rounded and the text fields receive null.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingEntity
                        viewModelBookingEntity = viewModel.getBookingEntity();
                    }
                    updateLiveDataRegistration(2, viewModelBookingEntity);


                    if (viewModelBookingEntity != null) {
                        // read viewModel.bookingEntity.getValue()
                        viewModelBookingEntityGetValue = viewModelBookingEntity.getValue();
                    }


                    // One null check guards all ten reads, so either all fields come from the same
                    // entity value or none do.
                    if (viewModelBookingEntityGetValue != null) {
                        // read viewModel.bookingEntity.getValue().getContactIntroduction()
                        viewModelBookingEntityGetValueContactIntroduction = viewModelBookingEntityGetValue.getContactIntroduction();
                        // read viewModel.bookingEntity.getValue().isStudent()
                        viewModelBookingEntityGetValueIsStudent = viewModelBookingEntityGetValue.isStudent();
                        // read viewModel.bookingEntity.getValue().isOtherWork()
                        viewModelBookingEntityGetValueIsOtherWork = viewModelBookingEntityGetValue.isOtherWork();
                        // read viewModel.bookingEntity.getValue().getContactWorkPlace()
                        viewModelBookingEntityGetValueContactWorkPlace = viewModelBookingEntityGetValue.getContactWorkPlace();
                        // read viewModel.bookingEntity.getValue().isMale()
                        viewModelBookingEntityGetValueIsMale = viewModelBookingEntityGetValue.isMale();
                        // read viewModel.bookingEntity.getValue().getContactName()
                        viewModelBookingEntityGetValueContactName = viewModelBookingEntityGetValue.getContactName();
                        // read viewModel.bookingEntity.getValue().getContactPhone()
                        viewModelBookingEntityGetValueContactPhone = viewModelBookingEntityGetValue.getContactPhone();
                        // read viewModel.bookingEntity.getValue().isFemale()
                        viewModelBookingEntityGetValueIsFemale = viewModelBookingEntityGetValue.isFemale();
                        // read viewModel.bookingEntity.getValue().isMarried()
                        viewModelBookingEntityGetValueIsMarried = viewModelBookingEntityGetValue.isMarried();
                        // read viewModel.bookingEntity.getValue().isWork()
                        viewModelBookingEntityGetValueIsWork = viewModelBookingEntityGetValue.isWork();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingEntity.getValue().isStudent())
                    viewModelBookingEntityIsStudent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingEntityGetValueIsStudent);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingEntity.getValue().isOtherWork())
                viewModelBookingEntityIsOtherWork = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingEntityGetValueIsOtherWork);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingEntity.getValue().isMale())
                viewModelBookingEntityIsMale = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingEntityGetValueIsMale);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingEntity.getValue().isFemale())
                viewModelBookingEntityIsFemale = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingEntityGetValueIsFemale);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingEntity.getValue().isMarried())
                viewModelBookingEntityIsMarried = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingEntityGetValueIsMarried);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingEntity.getValue().isWork())
                viewModelBookingEntityIsWork = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingEntityGetValueIsWork);
                // Five pairs of branch bits, from 0x10000 to 0x2000000, one pair per selection
                // flag, again only on the local snapshot; a true flag picks bg_mine_shaft_rounded
                // for its view, false picks bg_mercury_rounded.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelBookingEntityIsStudent) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelBookingEntityIsOtherWork) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelBookingEntityIsMale) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelBookingEntityIsFemale) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelBookingEntityIsWork) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.bookingEntity.getValue().isStudent() ? @drawable/bg_mine_shaft_rounded : @drawable/bg_mercury_rounded
                    viewModelBookingEntityIsStudentSelectStudentViewAndroidDrawableBgMineShaftRoundedSelectStudentViewAndroidDrawableBgMercuryRounded1 = viewModelBookingEntityIsStudent ? androidx.appcompat.content.res.AppCompatResources.getDrawable(selectStudentView.getContext(), com.weldelin.dabang.R.drawable.bg_mine_shaft_rounded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(selectStudentView.getContext(), com.weldelin.dabang.R.drawable.bg_mercury_rounded);
                    // read viewModel.bookingEntity.getValue().isOtherWork() ? @drawable/bg_mine_shaft_rounded : @drawable/bg_mercury_rounded
                    viewModelBookingEntityIsOtherWorkSelectOtherWorkViewAndroidDrawableBgMineShaftRoundedSelectOtherWorkViewAndroidDrawableBgMercuryRounded = viewModelBookingEntityIsOtherWork ? androidx.appcompat.content.res.AppCompatResources.getDrawable(selectOtherWorkView.getContext(), com.weldelin.dabang.R.drawable.bg_mine_shaft_rounded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(selectOtherWorkView.getContext(), com.weldelin.dabang.R.drawable.bg_mercury_rounded);
                    // read viewModel.bookingEntity.getValue().isMale() ? @drawable/bg_mine_shaft_rounded : @drawable/bg_mercury_rounded
                    viewModelBookingEntityIsMaleMaleKostRadionButtonAndroidDrawableBgMineShaftRoundedMaleKostRadionButtonAndroidDrawableBgMercuryRounded1 = viewModelBookingEntityIsMale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(maleKostRadionButton.getContext(), com.weldelin.dabang.R.drawable.bg_mine_shaft_rounded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(maleKostRadionButton.getContext(), com.weldelin.dabang.R.drawable.bg_mercury_rounded);
                    // read viewModel.bookingEntity.getValue().isFemale() ? @drawable/bg_mine_shaft_rounded : @drawable/bg_mercury_rounded
                    viewModelBookingEntityIsFemaleFemaleKostRadionButtonAndroidDrawableBgMineShaftRoundedFemaleKostRadionButtonAndroidDrawableBgMercuryRounded = viewModelBookingEntityIsFemale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(femaleKostRadionButton.getContext(), com.weldelin.dabang.R.drawable.bg_mine_shaft_rounded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(femaleKostRadionButton.getContext(), com.weldelin.dabang.R.drawable.bg_mercury_rounded);
                    // read viewModel.bookingEntity.getValue().isWork() ? @drawable/bg_mine_shaft_rounded : @drawable/bg_mercury_rounded
                    viewModelBookingEntityIsWorkSelectWorkViewAndroidDrawableBgMineShaftRoundedSelectWorkViewAndroidDrawableBgMercuryRounded = viewModelBookingEntityIsWork ? androidx.appcompat.content.res.AppCompatResources.getDrawable(selectWorkView.getContext(), com.weldelin.dabang.R.drawable.bg_mine_shaft_rounded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(selectWorkView.getContext(), com.weldelin.dabang.R.drawable.bg_mercury_rounded);
            }
            // Max renter chain, bit 0x8: response, data, room, maxRenter and max are read one link
            // at a time with null checks. A null anywhere leaves the max at 0, and 0 is then
            // passed to the counter view.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomBookingResponse
                        roomBookingResponse = viewModel.getRoomBookingResponse();
                    }
                    // Slot 3 observes only the outer response LiveData; changes inside the nested
                    // objects are not observed and show up only when that LiveData emits again.
                    updateLiveDataRegistration(3, roomBookingResponse);


                    if (roomBookingResponse != null) {
                        // read viewModel.roomBookingResponse.getValue()
                        roomBookingResponseGetValue = roomBookingResponse.getValue();
                    }


                    if (roomBookingResponseGetValue != null) {
                        // read viewModel.roomBookingResponse.getValue().getData()
                        dataGetValue = roomBookingResponseGetValue.getData();
                    }


                    if (dataGetValue != null) {
                        // read viewModel.roomBookingResponse.getValue().getData().getRoom()
                        ViewModelRoomBookingResponseGetValueDataRoom = dataGetValue.getRoom();
                    }


                    if (ViewModelRoomBookingResponseGetValueDataRoom != null) {
                        // read viewModel.roomBookingResponse.getValue().getData().getRoom().getMaxRenter()
                        ViewModelRoomBookingResponseGetValueDataRoomMaxRenter = ViewModelRoomBookingResponseGetValueDataRoom.getMaxRenter();
                    }


                    if (ViewModelRoomBookingResponseGetValueDataRoomMaxRenter != null) {
                        // read viewModel.roomBookingResponse.getValue().getData().getRoom().getMaxRenter().getMax()
                        ViewModelRoomBookingResponseGetValueDataRoomMaxRenterMax = ViewModelRoomBookingResponseGetValueDataRoomMaxRenter.getMax();
                    }
            }
            // Message status text, bits 0x10 and 0x800: the LiveData holds a string resource id
            // that is resolved through the activity, so the text is recomputed when either the id
            // or the activity changes. Without an activity the text stays null.
            if ((dirtyFlags & 0x3810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageStatusText
                        viewModelMessageStatusText = viewModel.getMessageStatusText();
                    }
                    updateLiveDataRegistration(4, viewModelMessageStatusText);


                    if (viewModelMessageStatusText != null) {
                        // read viewModel.messageStatusText.getValue()
                        viewModelMessageStatusTextGetValue1 = viewModelMessageStatusText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageStatusText.getValue())
                    viewModelMessageStatusTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageStatusTextGetValue1);


                    // The lookup is skipped when no activity is set, so the view is given null
                    // text instead of a resolved string.
                    if (activity != null) {
                        // read activity.getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageStatusText.getValue()))
                        viewModelMessageStatusTextMActivityGetStringViewModelMessageStatusTextGetValue = activity.getString(viewModelMessageStatusTextGetValue);
                    }
            }
            // Tenant count, bit 0x20: the Integer becomes text with toString, so 3 becomes "3"; a
            // null value leaves the text null rather than "0".
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tenantCount
                        tenantCountValue = viewModel.getTenantCount();
                    }
                    updateLiveDataRegistration(5, tenantCountValue);


                    if (tenantCountValue != null) {
                        // read viewModel.tenantCount.getValue()
                        tenantCountInt0 = tenantCountValue.getValue();
                    }


                    if (tenantCountInt0 != null) {
                        // read viewModel.tenantCount.getValue().toString()
                        tenantCount = tenantCountInt0.toString();
                    }
            }
            // Form validity, bit 0x40; a null LiveData or null value unboxes to false, which is
            // what setIsEnable then receives for the submit button.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(6, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue1 = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    viewModelFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue1);
            }
            // Title status text, bits 0x80 and 0x800, resolved to a string through the activity
            // the same way as the message text.
            if ((dirtyFlags & 0x3880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleStatusText
                        titleStatusText = viewModel.getTitleStatusText();
                    }
                    updateLiveDataRegistration(7, titleStatusText);


                    if (titleStatusText != null) {
                        // read viewModel.titleStatusText.getValue()
                        viewModelTitleStatusTextGetValue1 = titleStatusText.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleStatusText.getValue())
                    viewModelTitleStatusTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleStatusTextGetValue1);


                    if (activity != null) {
                        // read activity.getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleStatusText.getValue()))
                        mActivityGetStringViewModelTitleStatusTextGetValue = activity.getString(viewModelTitleStatusTextGetValue);
                    }
            }
            // Disclaimer visibility, bit 0x100; null unboxes to false.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleDisclaimerView
                        viewModelVisibleDisclaimerView = viewModel.isVisibleDisclaimerView();
                    }
                    updateLiveDataRegistration(8, viewModelVisibleDisclaimerView);


                    if (viewModelVisibleDisclaimerView != null) {
                        // read viewModel.visibleDisclaimerView.getValue()
                        viewModelVisibleDisclaimerViewGetValue1 = viewModelVisibleDisclaimerView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleDisclaimerView.getValue())
                    viewModelVisibleDisclaimerViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDisclaimerViewGetValue1);
            }
            // Text colour, bit 0x200: the Integer stays boxed here, so a null value is passed on
            // as null instead of being unboxed to 0.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorStatusText
                        viewModelTextColorStatusText = viewModel.getTextColorStatusText();
                    }
                    updateLiveDataRegistration(9, viewModelTextColorStatusText);


                    if (viewModelTextColorStatusText != null) {
                        // read viewModel.textColorStatusText.getValue()
                        viewModelTextColorStatusTextGetValue = viewModelTextColorStatusText.getValue();
                    }
            }
            // Tenant counter visibility, bit 0x400; null unboxes to false.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCounterTenant
                        viewModelShowCounterTenant = viewModel.isShowCounterTenant();
                    }
                    updateLiveDataRegistration(10, viewModelShowCounterTenant);


                    if (viewModelShowCounterTenant != null) {
                        // read viewModel.showCounterTenant.getValue()
                        viewModelShowCounterTenantGetValue1 = viewModelShowCounterTenant.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCounterTenant.getValue())
                    viewModelShowCounterTenantGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCounterTenantGetValue1);
            }
        }
        // Second phase: write computed values to views, each guarded by the same mask as its read
        // above, so a view is touched only when its source or the view model changed. The contact
        // name goes to both mboundView2 and profileNameEditText.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.detailStatusInputView, viewModelBookingEntityGetValueContactWorkPlace);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.femaleKostRadionButton, viewModelBookingEntityIsFemaleFemaleKostRadionButtonAndroidDrawableBgMineShaftRoundedFemaleKostRadionButtonAndroidDrawableBgMercuryRounded);
            // The checked state comes from the booking entity; the same checkbox's visibility is
            // set separately under mask 0x3002.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isMarriedCheckBox, viewModelBookingEntityIsMarried);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.maleKostRadionButton, viewModelBookingEntityIsMaleMaleKostRadionButtonAndroidDrawableBgMineShaftRoundedMaleKostRadionButtonAndroidDrawableBgMercuryRounded1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBookingEntityGetValueContactName);
            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.phoneEditText, viewModelBookingEntityGetValueContactPhone);
            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.profileNameEditText, viewModelBookingEntityGetValueContactName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectOtherWorkView, viewModelBookingEntityIsOtherWorkSelectOtherWorkViewAndroidDrawableBgMineShaftRoundedSelectOtherWorkViewAndroidDrawableBgMercuryRounded);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectStudentView, viewModelBookingEntityIsStudentSelectStudentViewAndroidDrawableBgMineShaftRoundedSelectStudentViewAndroidDrawableBgMercuryRounded1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectWorkView, viewModelBookingEntityIsWorkSelectWorkViewAndroidDrawableBgMineShaftRoundedSelectWorkViewAndroidDrawableBgMercuryRounded);
            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.userIntroductionEditText, viewModelBookingEntityGetValueContactIntroduction);
        }
        // Visibility of the married checkbox follows its own LiveData, so the box can hold a
        // checked state while hidden.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.isMarriedCheckBox, viewModelShowMarriedCheckBoxGetValue);
        }
        // The same tenant count text, possibly null, is shown in both views.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tenantCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTenantTextView, tenantCount);
        }
        // One flag drives five views: the drawable chosen above, three setVisible calls and one
        // setInvisible call on secondBookingFormVerificationDoneIcon, all given the same value.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView24, viewModelNeedIconVerificationGetValue);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setInvisible(this.secondBookingFormVerificationDoneIcon, viewModelNeedIconVerificationGetValue);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.secondBookingFormVerificationIdentityIcon, viewModelNeedIconVerificationGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusPhotoVerificationView, ViewModelNeedIconVerificationStatusPhotoVerificationViewAndroidDrawableBgWhiteRadius4StatusPhotoVerificationViewAndroidDrawableBgAltoBorderRadius4);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.titleOptionalTextView, viewModelNeedIconVerificationGetValue);
        }
        // Disclaimer card and gender info view always share one visibility value.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView6, viewModelVisibleDisclaimerViewGetValue);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.personalBookingInfoGender, viewModelVisibleDisclaimerViewGetValue);
        }
        // The tenant counter container follows showCounterTenant alone.
        if ((dirtyFlags & 0x3400L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView9, viewModelShowCounterTenantGetValue);
        }
        // Text and colour of messageStatusTextView are set under separate masks, so a colour
        // change alone does not resolve the string again, and an activity change does not reset
        // the colour.
        if ((dirtyFlags & 0x3810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageStatusTextView, viewModelMessageStatusTextMActivityGetStringViewModelMessageStatusTextGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.weldelin.dabang.helper.extensions.TextViewKt.setTextColorResource(this.messageStatusTextView, viewModelTextColorStatusTextGetValue);
        }
        // Receives 0 whenever any link of the max renter chain is null.
        if ((dirtyFlags & 0x3008L) != 0) {

            com.dormelor.pay.ui.views.IncrementDecrementView.setCounterRenter(this.personalBookingCounterRenterView, ViewModelRoomBookingResponseGetValueDataRoomMaxRenterMax);
        }
        // Only a full refresh attaches the click listeners, so they are set once after
        // invalidateAll; they read mActivity at click time, so a later setActivity needs no
        // reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.statusPhotoVerificationView.setOnClickListener(mCallback7);
            this.submitReviewButton.setOnClickListener(mCallback8);
        }
        // Submit button enabled state follows formValid, false when the value is null.
        if ((dirtyFlags & 0x3040L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setIsEnable(this.submitReviewButton, viewModelFormValidGetValue);
        }
        // Title text is null when no activity is set or when the title LiveData group yields no
        // string.
        if ((dirtyFlags & 0x3880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleStatusTextView, mActivityGetStringViewModelTitleStatusTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.ui.activities.PersonalBookingActivity activity = mActivity;



        // sourceId is the number given to each listener in the constructor: 2 for the submit
        // button, 1 for the photo verification view. The activity is read once into a local, a
        // click while no activity is set does nothing, and an unknown id falls through the switch
        // unhandled.
        switch(sourceId) {
            // Submit button click, from mCallback8.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    // Runs on the activity captured at click time, not at bind time.
                    activity.saveOnClick();
                }
                break;
            }
            // Photo verification view click, from mCallback7.
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    // Opens the identity card form through the activity; like the save call, it is
                    // skipped when mActivity is null.
                    activity.openFormIdentityCardActivity();
                }
                break;
            }
        }
    }
}
