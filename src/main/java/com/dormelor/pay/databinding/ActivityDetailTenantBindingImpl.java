/*
 * Binds the tenant detail screen's views to a DetailTenantActivity and a DetailTenantViewModel.
 * Setters and LiveData change handlers OR bits into mDirtyFlags and request a rebind.
 * executeBindings then reads the view-model values whose bits are set and pushes text, image URLs,
 * visibility and click listeners into the views. Five LiveData sources are observed under local
 * ids 0–4, the two variables use bits 0x20 and 0x40, and bit 0x80 forces a full pass. Clicks on
 * five views arrive as numbered callbacks in _internalCallbackOnClick, which forwards each one to
 * the activity held at the moment of the click.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can route
 * its click back here, tagged with the integer id it was created with.
 */
public class ActivityDetailTenantBindingImpl extends ActivityDetailTenantBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots (16–26) in the bindings array that mapBindings
        // fills; these views are looked up by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.partialBottomBarView, 16);
        sViewsWithIds.put(com.dormelor.pay.R.id.scrollView, 17);
        sViewsWithIds.put(com.dormelor.pay.R.id.roomNumberTextView, 18);
        sViewsWithIds.put(com.dormelor.pay.R.id.goldPlusStatusWithoutEllipsis, 19);
        sViewsWithIds.put(com.dormelor.pay.R.id.phoneNumberView, 20);
        sViewsWithIds.put(com.dormelor.pay.R.id.goldPlusStatusWithEllipsis, 21);
        sViewsWithIds.put(com.dormelor.pay.R.id.editUserButton, 22);
        sViewsWithIds.put(com.dormelor.pay.R.id.tenantTabLayout, 23);
        sViewsWithIds.put(com.dormelor.pay.R.id.tenantViewPager, 24);
        sViewsWithIds.put(com.dormelor.pay.R.id.fakeViewHelper, 25);
        sViewsWithIds.put(com.dormelor.pay.R.id.progressBar, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityDetailTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: slots 0–15 hold views the layout tags for binding,
        // and slots 16–26 hold the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDetailTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields this binding tracks, matching
        // localFieldId 0–4 in onFieldChange; the remaining arguments hand each slot's view, cast
        // to its layout type, to the superclass fields.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dormelor.pay.ui.views.DisclaimerV2CV) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (com.dormelor.pay.ui.views.ExpandHeightViewPager) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags don't
        // linger on the views once they are held in fields.
        this.bottomBarView.setTag(null);
        this.confirmedTerminationLabelContainer.setTag(null);
        this.detailTenantActivityContainer.setTag(null);
        this.detailTenantActivityMainContainer.setTag(null);
        this.dialogTerminateContractConfirmButton.setTag(null);
        this.dialogTerminateContractRejectButton.setTag(null);
        // These three views have no public field in the superclass, so the binding keeps them
        // privately for its own visibility and click updates.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneNumberTextView.setTag(null);
        this.terminateContractStatusContainer.setTag(null);
        this.terminateContractStatusContainerCaption.setTag(null);
        this.terminateContractStatusMainButton.setTag(null);
        this.textView2.setTag(null);
        this.userImageView.setTag(null);
        this.userNameTextView.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dormelor.pay.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dormelor.pay.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dormelor.pay.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; without it no listeners would be attached and no view
        // would be populated until some variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever is pending with 0x80 alone. Every
                // mask tested in executeBindings includes 0x80, so every block runs on the next
                // pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The flags are read under the same lock
            // that executeBindings uses to snapshot and clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.DetailTenantActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.DetailTenantViewModel) variable);
        }
        else {
            // An unrecognised id changes nothing and reports false, so the caller can tell the
            // variable isn't used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.DetailTenantActivity Activity) {
        // The field is written before the lock is taken. Bit 0x20 is left out of the 0xdf mask in
        // executeBindings, so a new activity updates no views; it only affects clicks, which read
        // mActivity when they happen.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DetailTenantViewModel ViewModel) {
        // Bit 0x40 is part of every view-updating mask, so a new view model re-reads all of its
        // LiveData and re-points each registration to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateLiveDataRegistration. Returning true
        // marks this binding dirty, which makes the framework schedule a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFromResidentKost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFromResidentKost1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContractStatusResponse((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailContractResponse((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFromResidentKost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFromResidentKost, int fieldId) {
        // Reacts only to a whole-value change (BR._all), which is how LiveData updates are
        // reported; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the same isFromResidentKost LiveData registered a second time under id 1. Its bit
     * 0x2 drives the inverted visibility of partialBottomBarView, while bit 0x1 drives
     * mboundView10.
     */
    private boolean onChangeViewModelIsFromResidentKost1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFromResidentKost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractStatusResponse(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse> ViewModelContractStatusResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailContractResponse(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse> ViewModelDetailContractResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that lands mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived local starts as null or false. With no view model, or a LiveData holding
        // null, text and URLs are set to null and the visibility inputs fall back to these
        // defaults.
        java.lang.String viewModelDetailContractResponseContractProfilePhoneNumber = null;
        com.dormelor.pay.ui.activities.DetailTenantActivity activity = mActivity;
        java.lang.String viewModelDetailContractResponseNotifMessageDefault = null;
        com.dormelor.pay.models.ContractStatusModel viewModelContractStatusResponseContractStatusModel = null;
        com.dormelor.pay.viewModels.DetailTenantViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailContractResponseContractProfileTenantPhotoSmall = null;
        boolean viewModelIsLoadingGetValueInv = false;
        boolean viewModelContractStatusResponseContractStatusModelIsContractConfirmedB = false;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse> viewModelDetailContractResponse = null;
        boolean viewModelContractStatusResponseContractStatusModelIsContractConfirmed = false;
        boolean viewModelTypeMamiPay = false;
        boolean viewModelIsFromResidentKostGetValueInv = false;
        boolean viewModelContractStatusResponseContractStatusModelIsAllowedToRejectB = false;
        boolean viewModelContractStatusResponseContractStatusModelIsAllowedToRejectInv = false;
        java.lang.String viewModelContractStatusResponseContractStatusModelIsContractConfirmedNotifMessage = null;
        boolean viewModelIsFromResidentKostGetValue = false;
        boolean viewModelContractStatusResponseContractStatusModelB = false;
        com.dormelor.pay.networks.responses.DetailContractResponse viewModelDetailContractResponseGetValue = null;
        java.lang.String viewModelDetailContractResponseNotifMessage = null;
        boolean viewModelContractStatusResponseContractStatusModelIsContractWaiting = false;
        boolean viewModelContractStatusResponseContractStatusModelIsContractWaitingB = false;
        java.lang.String viewModelDetailContractResponseContractProfileFirstName = null;

        // 0xdf covers every stored bit except 0x20 (activity), so an activity-only change skips
        // all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: isFromResidentKost posts true, onChangeViewModelIsFromResidentKost sets
            // 0x1, this block reads true, and mboundView10 is shown at the 0xc1 step below. A null
            // value unboxes to false and hides it.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFromResidentKost = null;

                    if (viewModel != null) {
                        // read viewModel.isFromResidentKost
                        viewModelIsFromResidentKost = viewModel.isFromResidentKost();
                    }
                    // Re-points observation for local id 0 to the current LiveData; when viewModel
                    // is null this passes null and stops observing.
                    updateLiveDataRegistration(0, viewModelIsFromResidentKost);


                    // read viewModel.isFromResidentKost.getValue()
                    viewModelIsFromResidentKostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromResidentKost != null ? viewModelIsFromResidentKost.getValue() : null);
            }
            // Reads the same LiveData as the block above but negates it. A null value becomes
            // false and then true, so partialBottomBarView shows when the value is unknown.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFromResidentKost1 = null;

                    if (viewModel != null) {
                        // read viewModel.isFromResidentKost
                        viewModelIsFromResidentKost1 = viewModel.isFromResidentKost();
                    }
                    updateLiveDataRegistration(1, viewModelIsFromResidentKost1);


                    // read !viewModel.isFromResidentKost.getValue()
                    viewModelIsFromResidentKostGetValueInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromResidentKost1 != null ? viewModelIsFromResidentKost1.getValue() : null);
            }
            // 0xd4 includes the detail-response bit 0x10 as well as the status bit 0x4. The status
            // caption chooses its text from the detail response based on the status, so a change
            // in either source must rerun this block.
            if ((dirtyFlags & 0xd4L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse> viewModelContractStatusResponse = null;
                    com.dormelor.pay.networks.responses.ContractStatusResponse viewModelContractStatusResponseGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.contractStatusResponse
                        viewModelContractStatusResponse = viewModel.getContractStatusResponse();
                    }
                    updateLiveDataRegistration(2, viewModelContractStatusResponse);


                    if (viewModelContractStatusResponse != null) {
                        // read viewModel.contractStatusResponse.getValue()
                        viewModelContractStatusResponseGetValue = viewModelContractStatusResponse.getValue();
                    }


                    if (viewModelContractStatusResponseGetValue != null) {
                        // read viewModel.contractStatusResponse.getValue().getContractStatusModel()
                        viewModelContractStatusResponseContractStatusModel = viewModelContractStatusResponseGetValue.getContractStatusModel();
                    }

                // Runs only for status, view-model or full-pass changes. It computes the
                // visibility inputs and records in the local dirtyFlags whether the status model
                // exists: 0x800 if present, 0x400 if absent.
                if ((dirtyFlags & 0xc4L) != 0) {
                    java.lang.Boolean viewModelContractStatusResponseContractStatusModelIsAllowedToReject = null;

                    // read viewModel.contractStatusResponse.getValue().getContractStatusModel() != null
                    viewModelContractStatusResponseContractStatusModelB = viewModelContractStatusResponseContractStatusModel != null;
                    if(viewModelContractStatusResponseContractStatusModelB) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    if (viewModelContractStatusResponseContractStatusModel != null) {
                        // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isContractConfirmed()
                        viewModelContractStatusResponseContractStatusModelIsContractConfirmedB = viewModelContractStatusResponseContractStatusModel.isContractConfirmed();
                        // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isAllowedToReject()
                        viewModelContractStatusResponseContractStatusModelIsAllowedToReject = viewModelContractStatusResponseContractStatusModel.isAllowedToReject();
                    }

                    // A null isAllowedToReject unboxes to false. The confirm and reject buttons
                    // then hide and terminateContractStatusMainButton shows through the inverted
                    // value.
                    viewModelContractStatusResponseContractStatusModelIsAllowedToRejectB = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContractStatusResponseContractStatusModelIsAllowedToReject);
                    // read !viewModel.contractStatusResponse.getValue().getContractStatusModel().isAllowedToReject()
                    viewModelContractStatusResponseContractStatusModelIsAllowedToRejectInv = !viewModelContractStatusResponseContractStatusModelIsAllowedToRejectB;
                }
                if(viewModelContractStatusResponseContractStatusModel != null) {
                    // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isContractConfirmed()
                    viewModelContractStatusResponseContractStatusModelIsContractConfirmed = viewModelContractStatusResponseContractStatusModel.isContractConfirmed();
                }
                // Chooses which detail message the 0x300 block reads. Example:
                // isContractConfirmed() true sets 0x200, so getNotifMessageDefault() is fetched
                // and used as the caption; false, or a null model, sets 0x100 and
                // getNotifMessage() is used.
                if(viewModelContractStatusResponseContractStatusModelIsContractConfirmed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The negated loading flag controls three views, so they hide while loading is true; a
            // null value unboxes to false and leaves them visible.
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            // isTypeMamiPay() is a plain call and is not observed. phoneNumberTextView's
            // visibility therefore updates only when a view model is set or a full pass runs.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTypeMamiPay()
                        viewModelTypeMamiPay = viewModel.isTypeMamiPay();
                    }
            }
            // Runs when the detail response, the view model or a full pass changes. It unwraps the
            // nested profile and photo step by step, stopping at the first null.
            if ((dirtyFlags & 0xd0L) != 0) {
                    com.weldelin.dabang.core.mamipay.models.TenantProfileModel viewModelDetailContractResponseContractProfile = null;
                    com.weldelin.dabang.core.mamipay.models.PhotoUrlModel viewModelDetailContractResponseContractProfileTenantPhoto = null;

                    if (viewModel != null) {
                        // read viewModel.detailContractResponse
                        viewModelDetailContractResponse = viewModel.getDetailContractResponse();
                    }
                    updateLiveDataRegistration(4, viewModelDetailContractResponse);


                    if (viewModelDetailContractResponse != null) {
                        // read viewModel.detailContractResponse.getValue()
                        viewModelDetailContractResponseGetValue = viewModelDetailContractResponse.getValue();
                    }


                    if (viewModelDetailContractResponseGetValue != null) {
                        // read viewModel.detailContractResponse.getValue().getContractProfile()
                        viewModelDetailContractResponseContractProfile = viewModelDetailContractResponseGetValue.getContractProfile();
                    }

                // If the profile is null, phone, first name and photo URL stay null and are
                // written to their views that way at the 0xd0 step.
                if(viewModelDetailContractResponseContractProfile != null) {
                    // read viewModel.detailContractResponse.getValue().getContractProfile().getTenantPhoto()
                    viewModelDetailContractResponseContractProfileTenantPhoto = viewModelDetailContractResponseContractProfile.getTenantPhoto();

                    // read viewModel.detailContractResponse.getValue().getContractProfile().getPhoneNumber()
                    viewModelDetailContractResponseContractProfilePhoneNumber = viewModelDetailContractResponseContractProfile.getPhoneNumber();

                    // read viewModel.detailContractResponse.getValue().getContractProfile().firstName()
                    viewModelDetailContractResponseContractProfileFirstName = viewModelDetailContractResponseContractProfile.firstName();
                }

                if(viewModelDetailContractResponseContractProfileTenantPhoto != null) {
                    // read viewModel.detailContractResponse.getValue().getContractProfile().getTenantPhoto().getSmall()
                    viewModelDetailContractResponseContractProfileTenantPhotoSmall = viewModelDetailContractResponseContractProfileTenantPhoto.getSmall();
                }
            }
        }

        // 0x800 is set only inside the 0xc4 block when the status model is non-null, so
        // isContractWaiting() is never called on null here.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModelContractStatusResponseContractStatusModel != null) {
                // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isContractWaiting()
                viewModelContractStatusResponseContractStatusModelIsContractWaiting = viewModelContractStatusResponseContractStatusModel.isContractWaiting();
            }
        }
        // 0x300 is set whenever the 0xd4 block ran, because one of 0x100 or 0x200 is always chosen
        // there. The detail LiveData is fetched again because the 0xd0 block does not run when
        // only the status changed (0x4). Re-registering id 4 with the same LiveData leaves the
        // observation unchanged.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailContractResponse
                    viewModelDetailContractResponse = viewModel.getDetailContractResponse();
                }
                updateLiveDataRegistration(4, viewModelDetailContractResponse);


                if (viewModelDetailContractResponse != null) {
                    // read viewModel.detailContractResponse.getValue()
                    viewModelDetailContractResponseGetValue = viewModelDetailContractResponse.getValue();
                }

            if ((dirtyFlags & 0x100L) != 0 && viewModelDetailContractResponseGetValue != null) {
                // read viewModel.detailContractResponse.getValue().getNotifMessage()
                viewModelDetailContractResponseNotifMessage = viewModelDetailContractResponseGetValue.getNotifMessage();
            }
            if ((dirtyFlags & 0x200L) != 0 && viewModelDetailContractResponseGetValue != null) {
                // read viewModel.detailContractResponse.getValue().getNotifMessageDefault()
                viewModelDetailContractResponseNotifMessageDefault = viewModelDetailContractResponseGetValue.getNotifMessageDefault();
            }
        }

        // Picks the caption text. Only the message matching the chosen bit was read, so the other
        // branch's local is still null and is never selected.
        if ((dirtyFlags & 0xd4L) != 0) {
                // read isContractConfirmed() ? getNotifMessageDefault() : getNotifMessage()
                viewModelContractStatusResponseContractStatusModelIsContractConfirmedNotifMessage = ((viewModelContractStatusResponseContractStatusModelIsContractConfirmed) ? (viewModelDetailContractResponseNotifMessageDefault) : (viewModelDetailContractResponseNotifMessage));
        }
        // Without a status model the waiting views hide, because the waiting flag falls back to
        // false instead of reading a model that isn't there.
        if ((dirtyFlags & 0xc4L) != 0) {
                // read getContractStatusModel() != null ? isContractWaiting() : false
                viewModelContractStatusResponseContractStatusModelIsContractWaitingB = ((viewModelContractStatusResponseContractStatusModelB) ? (viewModelContractStatusResponseContractStatusModelIsContractWaiting) : (false));
        }

        // From here the computed values are applied to views, each guarded by the same mask that
        // produced them, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.mboundView10, viewModelIsFromResidentKostGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.mboundView7, viewModelIsLoadingGetValueInv);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.textView2, viewModelIsLoadingGetValueInv);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.userImageView, viewModelIsLoadingGetValueInv);
        }
        // Listeners are attached only when 0x80 is set, and only invalidateAll sets 0x80. After
        // the first full pass they stay attached without being reassigned.
        if ((dirtyFlags & 0x80L) != 0) {
            this.dialogTerminateContractConfirmButton.setOnClickListener(mCallback7);
            this.dialogTerminateContractRejectButton.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback3);
            this.phoneNumberTextView.setOnClickListener(mCallback2);
            this.terminateContractStatusMainButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.phoneNumberTextView, viewModelTypeMamiPay);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.partialBottomBarView, viewModelIsFromResidentKostGetValueInv);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Confirm and reject share the allowed-to-reject flag, and the main button uses its
            // inverse, so exactly one of the two button sets is visible for a given status.
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.confirmedTerminationLabelContainer, viewModelContractStatusResponseContractStatusModelIsContractConfirmedB);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.dialogTerminateContractConfirmButton, viewModelContractStatusResponseContractStatusModelIsAllowedToRejectB);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.dialogTerminateContractRejectButton, viewModelContractStatusResponseContractStatusModelIsAllowedToRejectB);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.mboundView8, viewModelContractStatusResponseContractStatusModelIsContractWaitingB);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.terminateContractStatusContainer, viewModelContractStatusResponseContractStatusModelIsContractWaitingB);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.terminateContractStatusMainButton, viewModelContractStatusResponseContractStatusModelIsAllowedToRejectInv);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberTextView, viewModelDetailContractResponseContractProfilePhoneNumber);
            // The small-photo URL is passed through even when null, so loadUrl receives null
            // whenever the response, profile or photo is missing.
            com.dormelor.pay.helpers.AnyViewExtensionKt.loadUrl(this.userImageView, viewModelDetailContractResponseContractProfileTenantPhotoSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, viewModelDetailContractResponseContractProfileFirstName);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // Example: a confirmed contract whose detail response returns "X" from
            // getNotifMessageDefault() gets caption "X"; with no detail response the caption is
            // set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminateContractStatusContainerCaption, viewModelContractStatusResponseContractStatusModelIsContractConfirmedNotifMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dormelor.pay.ui.activities.DetailTenantActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Source ids map to the views wired at the 0x80 step: 1 phoneNumberTextView, 2
        // mboundView10, 3 terminateContractStatusMainButton, 4 reject button, 5 confirm button.
        // Each case ignores the click if no activity is set.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Opened from a tap on the phone number text.
                    activity.showPhoneChoiceDialog();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Triggered by mboundView10, which is shown only while isFromResidentKost is
                    // true.
                    activity.openCheckPhoneTenant();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Both source 3 (the main status button) and source 5 (the dialog confirm
                    // button) call confirmTerminateContract.
                    activity.confirmTerminateContract();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Triggered by the reject button, which is visible only when the status model
                    // allows rejection.
                    activity.rejectTerminateContract();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Triggered by the dialog confirm button, which shares the reject button's
                    // visibility rule.
                    activity.confirmTerminateContract();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFromResidentKost
        flag 1 (0x2L): viewModel.isFromResidentKost
        flag 2 (0x4L): viewModel.contractStatusResponse
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.detailContractResponse
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.detailContractResponse.getValue().getNotifMessage()
        flag 9 (0x200L): viewModel.detailContractResponse.getValue().getNotifMessageDefault()
        flag 10 (0x400L): viewModel.contractStatusResponse.getValue().getContractStatusModel() == null
        flag 11 (0x800L): viewModel.contractStatusResponse.getValue().getContractStatusModel() != null
    flag mapping end*/
}
