/*
 * Binds the second booking form layout to a SecondBookingFormFragment and an
 * InputBookingViewModel. Eleven LiveData values of the view model fill the renter name, phone,
 * work place and description inputs, the renter counter, the two status texts and their colour,
 * the gender button backgrounds and the verification views. Each setter or LiveData change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the groups whose bits are set, and then pushes the results into the
 * views. Bits 0x1 to 0x400 follow local field ids 0 to 10, 0x1000 marks a new fragment, 0x4000 a
 * new view model and 0x8000 a full refresh; the fragment also receives the single click callback.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSecondBookingFormBindingImpl extends FragmentSecondBookingFormBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by their id and stored in slots 16 to 34 of
        // the bindings array. Slots 0 to 15 are filled from the binding tags in the layout
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.leftLine, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.centerLine, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rightLine, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleRenterInvitation, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.noteRenterInvitation, 20);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondBookingFormLineView1, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.showIdentityCardView, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondBookingFormLineView2, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleGenderTextView, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleRenterNumberTextView, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleStatusRenterTextView, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.optionJobView, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectStudentView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectStudentTextView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectWorkView, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectWorkTextView, 31);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectOtherWorkView, 32);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.selectOtherWorkTextView, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.secondBookingFormStatusPhotoLabel, 34);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 15 has no matching parameter in the base constructor, so this class keeps it. Its
     * visibility follows needIconVerification in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView statusPhotoIconView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener statusPhotoClickListener;

    /**
     * mapBindings walks the inflated view tree once and fills a 35-slot array, indices 0 to 34,
     * which the private constructor then casts into typed fields.
     */
    public FragmentSecondBookingFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSecondBookingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, one per LiveData case in onFieldChange. The
        // view arguments follow the base constructor's parameter order, not slot order, so
        // swapping two casts would bind the wrong views without any error.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.dormelor.pay.ui.views.IncrementDecrementView) bindings[6]
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[8]
            , (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (com.dormelor.pay.ui.views.InputFieldCV) bindings[1]
            );
        // The tags used to locate these bound views are cleared now that the views have been
        // mapped into fields.
        this.counterRenterView.setTag(null);
        this.detailStatusInputView.setTag(null);
        this.disclaimerGenderView.setTag(null);
        this.femaleRadioButton.setTag(null);
        this.maleRadioButton.setTag(null);
        // Slot 0 is the root scroll view; it is kept only here because the base constructor takes
        // no parameter for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.statusPhotoIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.statusPhotoIconView.setTag(null);
        this.messageStatusTextView.setTag(null);
        this.multiLineInputText.setTag(null);
        this.phoneNumberInputView.setTag(null);
        this.secondBookingFormVerificationDoneIcon.setTag(null);
        this.secondBookingFormVerificationIdentityIcon.setTag(null);
        this.statusPhotoVerificationView.setTag(null);
        this.titleOptionalTextView.setTag(null);
        this.titleStatusTextView.setTag(null);
        this.valueRenterNameView.setTag(null);
        // Marks the root view with this binding, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // listeners
        statusPhotoClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is created, so the first executeBindings, with bit 0x8000
        // set, can attach it. It also replaces the all-ones start value of mDirtyFlags with just
        // 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x8000 is set, and every mask tested in executeBindings includes it, so the
        // next pass recomputes every view and reattaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as every write to mDirtyFlags; any set bit, including a
        // branch bit, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the typed setter. A value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.SecondBookingFormFragment) variable);
        }
        else if (2 == variableId) {
            setBookingEntity((com.weldelin.dabang.entities.BookingPostEntity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.InputBookingViewModel) variable);
        }
        else {
            // An id this layout does not declare is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        this.mInputType = InputType;
    }
    @Override
    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.SecondBookingFormFragment Fragment) {
        // Bit 0x1000 appears only in the masks of the two status text groups, because the fragment
        // is used only to turn their resource ids into strings. The click callback reads mFragment
        // at click time and needs no rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBookingEntity(@Nullable com.weldelin.dabang.entities.BookingPostEntity BookingEntity) {
        this.mBookingEntity = BookingEntity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.InputBookingViewModel ViewModel) {
        // Bit 0x4000 is in every LiveData group mask, so a new view model makes each group fetch
        // its LiveData again and move its observer registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData fires. localFieldId is the id given to
        // updateLiveDataRegistration in executeBindings, and a true result lets the library
        // schedule a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedIconVerification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleStatusText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTenantWorkPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleDisclaimerView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTenantDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTextColorStatusText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTenantPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRoomBookingResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse>) object, fieldId);
            case 8 :
                return onChangeViewModelMessageStatusText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTenantName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTenantLocalGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNeedIconVerification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedIconVerification, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting bit 0x1 makes the next pass
        // recompute only the verification group; each handler below follows the same pattern with
        // the next bit, up to 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleStatusText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantWorkPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenantWorkPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleDisclaimerView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleDisclaimerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenantDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorStatusText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColorStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenantPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomBookingResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse> ViewModelRoomBookingResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageStatusText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMessageStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantLocalGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenantLocalGender, int fieldId) {
        // This is the last local field, id 10 with bit 0x400. Ids, bits and the registrations in
        // executeBindings must stay in step, or a change would refresh the wrong views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every group in this pass sees the same fragment
        // and view model even if a setter runs meanwhile.
        com.weldelin.dabang.ui.fragments.SecondBookingFormFragment fragment = mFragment;
        com.weldelin.dabang.viewModels.InputBookingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedIconVerification = null;
        boolean viewModelNeedIconVerificationGetValue = false;
        android.graphics.drawable.Drawable statusPhotoVerificationViewBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitleStatusText = null;
        int viewModelTitleStatusTextGetValue = 0;
        java.lang.String fragmentGetStringViewModelTitleStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTenantWorkPlace = null;
        java.lang.String viewModelTenantWorkPlaceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleDisclaimerView = null;
        boolean viewModelVisibleDisclaimerViewGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTenantDescription = null;
        java.lang.String viewModelTenantDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextColorStatusText = null;
        java.lang.Integer viewModelTextColorStatusTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTenantPhone = null;
        java.lang.String viewModelTenantPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse> viewModelRoomBookingResponse = null;
        com.weldelin.dabang.feature.base.models.MaxRenterModel maxRenterModel = null;
        int viewModelRoomBookingResponseGetValueGetDataGetRoMax = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMessageStatusText = null;
        java.lang.Integer viewModelMessageStatusTextGetValue = null;
        int viewModelMessageStatusTextGetValueInt = 0;
        java.lang.String fragmentGetStringViewModelMessageStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTenantName = null;
        java.lang.String viewModelTenantNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTenantLocalGender = null;
        java.lang.String viewModelTenantLocalGenderGetValue = null;
        boolean viewModelTenantLocalGenderGetValueEqualPerempuan = false;
        boolean viewModelTenantLocalGenderGetValueEqualLakiLaki = false;
        android.graphics.drawable.Drawable femaleRadioButtonBackground = null;
        android.graphics.drawable.Drawable maleRadioButtonBackground = null;

        // 0xd7ff is the union of every mask tested below. When none of its bits is set, no view is
        // read or written in this pass.
        if ((dirtyFlags & 0xd7ffL) != 0) {


            // A view model swap, a full refresh or a change of this LiveData (bit 0x1) re-reads
            // needIconVerification.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNeedIconVerification()
                        viewModelNeedIconVerification = viewModel.isNeedIconVerification();
                    }
                    // Moves the observer for local field 0 to the current LiveData, or drops it
                    // when the view model or its LiveData is null. Later changes then reach
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelNeedIconVerification);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedIconVerification().getValue())
                    viewModelNeedIconVerificationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedIconVerification != null ? viewModelNeedIconVerification.getValue() : null);
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelNeedIconVerificationGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // A null view model or value unboxes to false, which selects
                    // bg_alto_border_radius_4 here and the false state on every verification view
                    // below.
                    statusPhotoVerificationViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusPhotoVerificationView.getContext(), viewModelNeedIconVerificationGetValue ? com.weldelin.dabang.R.drawable.bg_white_radius_4 : com.weldelin.dabang.R.drawable.bg_alto_border_radius_4);
            }

            // The mask also includes 0x1000, because the title string depends on the fragment as
            // well as on the LiveData.
            if ((dirtyFlags & 0xd002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTitleStatusText()
                        viewModelTitleStatusText = viewModel.getTitleStatusText();
                    }
                    // Local field 1 pairs with bit 0x2 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelTitleStatusText);


                    // read viewModel.getTitleStatusText().getValue()
                    viewModelTitleStatusTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleStatusText != null ? viewModelTitleStatusText.getValue() : null);
                    // With no fragment the title text stays null. A null LiveData value unboxes to
                    // 0 before it is used as the resource id.
                    if (fragment != null) {
                        // read fragment.getString(viewModel.getTitleStatusText().getValue())
                        fragmentGetStringViewModelTitleStatusText = fragment.getString(viewModelTitleStatusTextGetValue);
                    }
            }

            if ((dirtyFlags & 0xc004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTenantWorkPlace()
                        viewModelTenantWorkPlace = viewModel.getTenantWorkPlace();
                    }
                    // Local field 2 pairs with bit 0x4.
                    updateLiveDataRegistration(2, viewModelTenantWorkPlace);


                    // A null LiveData or value leaves the work place null, and it is passed on to
                    // the input view as is.
                    if (viewModelTenantWorkPlace != null) {
                        // read viewModel.getTenantWorkPlace().getValue()
                        viewModelTenantWorkPlaceGetValue = viewModelTenantWorkPlace.getValue();
                    }
            }

            if ((dirtyFlags & 0xc008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isVisibleDisclaimerView()
                        viewModelVisibleDisclaimerView = viewModel.isVisibleDisclaimerView();
                    }
                    // Local field 3 pairs with bit 0x8; a null value unboxes to false for
                    // setVisible.
                    updateLiveDataRegistration(3, viewModelVisibleDisclaimerView);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleDisclaimerView().getValue())
                    viewModelVisibleDisclaimerViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDisclaimerView != null ? viewModelVisibleDisclaimerView.getValue() : null);
            }

            if ((dirtyFlags & 0xc010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTenantDescription()
                        viewModelTenantDescription = viewModel.getTenantDescription();
                    }
                    // Local field 4 pairs with bit 0x10.
                    updateLiveDataRegistration(4, viewModelTenantDescription);


                    if (viewModelTenantDescription != null) {
                        // read viewModel.getTenantDescription().getValue()
                        viewModelTenantDescriptionGetValue = viewModelTenantDescription.getValue();
                    }
            }

            if ((dirtyFlags & 0xc020L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTextColorStatusText()
                        viewModelTextColorStatusText = viewModel.getTextColorStatusText();
                    }
                    // Local field 5 pairs with bit 0x20.
                    updateLiveDataRegistration(5, viewModelTextColorStatusText);


                    // The colour stays a boxed Integer and can reach setTextColorResource as null,
                    // unlike the unboxed ints used for the text ids.
                    if (viewModelTextColorStatusText != null) {
                        // read viewModel.getTextColorStatusText().getValue()
                        viewModelTextColorStatusTextGetValue = viewModelTextColorStatusText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTenantPhone()
                        viewModelTenantPhone = viewModel.getTenantPhone();
                    }
                    // Local field 6 pairs with bit 0x40.
                    updateLiveDataRegistration(6, viewModelTenantPhone);


                    if (viewModelTenantPhone != null) {
                        // read viewModel.getTenantPhone().getValue()
                        viewModelTenantPhoneGetValue = viewModelTenantPhone.getValue();
                    }
            }

            if ((dirtyFlags & 0xc080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getRoomBookingResponse()
                        viewModelRoomBookingResponse = viewModel.getRoomBookingResponse();
                    }
                    // Local field 7 pairs with bit 0x80. Only the LiveData itself is observed, not
                    // the objects reached through it.
                    updateLiveDataRegistration(7, viewModelRoomBookingResponse);


                    // read viewModel.getRoomBookingResponse().getValue()
                    com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse viewModelRoomBookingResponseGetValue = null;
                    // Walks response, data, room and max renter, stopping at the first null link;
                    // any null leaves the max at 0. For example, a LiveData holding no response
                    // yet gives setCounterRenter the value 0.
                    if (viewModelRoomBookingResponse != null) {
                        viewModelRoomBookingResponseGetValue = viewModelRoomBookingResponse.getValue();
                    }
                    // read viewModel.getRoomBookingResponse().getValue().getData()
                    com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity viewModelRoomBookingResponseGetValueGetData = null;
                    if (viewModelRoomBookingResponseGetValue != null) {
                        viewModelRoomBookingResponseGetValueGetData = viewModelRoomBookingResponseGetValue.getData();
                    }
                    // read viewModel.getRoomBookingResponse().getValue().getData().getRoom()
                    com.weldelin.dabang.feature.base.entities.PreviewBookingEntity viewModelRoomBookingResponseGetValueGetDataGetRo = null;
                    if (viewModelRoomBookingResponseGetValueGetData != null) {
                        viewModelRoomBookingResponseGetValueGetDataGetRo = viewModelRoomBookingResponseGetValueGetData.getRoom();
                    }
                    // read viewModelRoomBookingResponseGetValueGetDataGetRo.getMaxRenter()
                    if (viewModelRoomBookingResponseGetValueGetDataGetRo != null) {
                        maxRenterModel = viewModelRoomBookingResponseGetValueGetDataGetRo.getMaxRenter();
                    }
                    if (maxRenterModel != null) {
                        // read viewModelRoomBookingResponseGetValueGetDataGetRo.getMaxRenter().getMax()
                        viewModelRoomBookingResponseGetValueGetDataGetRoMax = maxRenterModel.getMax();
                    }
            }

            // As with the title group, 0x1000 is included because fragment.getString turns the
            // unboxed id into text.
            if ((dirtyFlags & 0xd100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getMessageStatusText()
                        viewModelMessageStatusText = viewModel.getMessageStatusText();
                    }
                    // Local field 8 pairs with bit 0x100.
                    updateLiveDataRegistration(8, viewModelMessageStatusText);


                    if (viewModelMessageStatusText != null) {
                        // read viewModel.getMessageStatusText().getValue()
                        viewModelMessageStatusTextGetValue = viewModelMessageStatusText.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMessageStatusText().getValue())
                    viewModelMessageStatusTextGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageStatusTextGetValue);
                    if (fragment != null) {
                        // read fragment.getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMessageStatusText().getValue()))
                        fragmentGetStringViewModelMessageStatusText = fragment.getString(viewModelMessageStatusTextGetValueInt);
                    }
            }

            if ((dirtyFlags & 0xc200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTenantName()
                        viewModelTenantName = viewModel.getTenantName();
                    }
                    // Local field 9 pairs with bit 0x200.
                    updateLiveDataRegistration(9, viewModelTenantName);


                    if (viewModelTenantName != null) {
                        // read viewModel.getTenantName().getValue()
                        viewModelTenantNameGetValue = viewModelTenantName.getValue();
                    }
            }

            if ((dirtyFlags & 0xc400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTenantLocalGender()
                        viewModelTenantLocalGender = viewModel.getTenantLocalGender();
                    }
                    // Local field 10 pairs with bit 0x400.
                    updateLiveDataRegistration(10, viewModelTenantLocalGender);


                    if (viewModelTenantLocalGender != null) {
                        // read viewModel.getTenantLocalGender().getValue()
                        viewModelTenantLocalGenderGetValue = viewModelTenantLocalGender.getValue();
                    }


                    // equals is exact and case-sensitive. "Perempuan" sets only the female flag,
                    // "Laki-laki" only the male flag, and null or any other value, such as
                    // "perempuan", leaves both false.
                    if (viewModelTenantLocalGenderGetValue != null) {
                        // read viewModel.getTenantLocalGender().getValue().equals("Perempuan")
                        viewModelTenantLocalGenderGetValueEqualPerempuan = viewModelTenantLocalGenderGetValue.equals("Perempuan");
                        // read viewModel.getTenantLocalGender().getValue().equals("Laki-laki")
                        viewModelTenantLocalGenderGetValueEqualLakiLaki = viewModelTenantLocalGenderGetValue.equals("Laki-laki");
                    }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelTenantLocalGenderGetValueEqualPerempuan) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelTenantLocalGenderGetValueEqualLakiLaki) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.getTenantLocalGender().getValue().equals("Perempuan") ? @drawable/bg_mine_shaft_rounded : @drawable/bg_mercury_rounded
                    femaleRadioButtonBackground = (viewModelTenantLocalGenderGetValueEqualPerempuan) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(femaleRadioButton.getContext(), com.weldelin.dabang.R.drawable.bg_mine_shaft_rounded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(femaleRadioButton.getContext(), com.weldelin.dabang.R.drawable.bg_mercury_rounded));
                    // read viewModel.getTenantLocalGender().getValue().equals("Laki-laki") ? @drawable/bg_mine_shaft_rounded : @drawable/bg_mercury_rounded
                    maleRadioButtonBackground = (viewModelTenantLocalGenderGetValueEqualLakiLaki) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(maleRadioButton.getContext(), com.weldelin.dabang.R.drawable.bg_mine_shaft_rounded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(maleRadioButton.getContext(), com.weldelin.dabang.R.drawable.bg_mercury_rounded));
                }
        }
        // Every view update comes after all reads and uses the same mask as its read group, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xc080L) != 0) {

            // Receives 0 whenever any link in the room chain was null.
            com.dormelor.pay.ui.views.IncrementDecrementView.setCounterRenter(this.counterRenterView, viewModelRoomBookingResponseGetValueGetDataGetRoMax);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.detailStatusInputView, viewModelTenantWorkPlaceGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // A missing view model or value passes false here.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.disclaimerGenderView, viewModelVisibleDisclaimerViewGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // For "Perempuan" the female button gets bg_mine_shaft_rounded and the male button
            // bg_mercury_rounded. For null both get bg_mercury_rounded.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.femaleRadioButton, femaleRadioButtonBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.maleRadioButton, maleRadioButtonBackground);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // One boolean drives all five updates: setVisible for this icon, the identity icon and
            // titleOptionalTextView, setInvisible for the done icon, and the background chosen
            // earlier.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.statusPhotoIconView, viewModelNeedIconVerificationGetValue);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setInvisible(this.secondBookingFormVerificationDoneIcon, viewModelNeedIconVerificationGetValue);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.secondBookingFormVerificationIdentityIcon, viewModelNeedIconVerificationGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusPhotoVerificationView, statusPhotoVerificationViewBackground);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.titleOptionalTextView, viewModelNeedIconVerificationGetValue);
        }
        if ((dirtyFlags & 0xd100L) != 0) {

            // Runs on mask 0xd100, so setting a new fragment alone also refreshes this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageStatusTextView, fragmentGetStringViewModelMessageStatusText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Checked separately from the text because the colour has its own LiveData and bit,
            // 0x20.
            com.weldelin.dabang.helper.extensions.TextViewKt.setTextColorResource(this.messageStatusTextView, viewModelTextColorStatusTextGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.multiLineInputText, viewModelTenantDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.phoneNumberInputView, viewModelTenantPhoneGetValue);
        }
        // In this class only invalidateAll sets bit 0x8000, so the listener is attached on a full
        // refresh and not on every change.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.statusPhotoVerificationView.setOnClickListener(statusPhotoClickListener);
        }
        if ((dirtyFlags & 0xd002L) != 0) {

            // Also runs when only the fragment changes, through bit 0x1000 in mask 0xd002.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleStatusTextView, fragmentGetStringViewModelTitleStatusText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // A null name is passed through just like the other input values.
            com.dormelor.pay.ui.views.InputFieldCV.setValueInputText(this.valueRenterNameView, viewModelTenantNameGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // sourceId is not checked, because only one listener, created with id 1, calls back here.
        // mFragment is read at click time, so a fragment set after binding is still used.
        com.weldelin.dabang.ui.fragments.SecondBookingFormFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before setFragment, or after the fragment was set to null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.openFormIdentityCardActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
