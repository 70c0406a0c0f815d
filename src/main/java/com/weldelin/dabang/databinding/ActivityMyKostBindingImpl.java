/*
 * Binds the my-kost activity layout to a MyKostActivity and a MyKostViewModel, keeping its texts,
 * thumbnail, card visibility and click wiring in step with three LiveData values read from the
 * view model. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the data the dirty bits cover,
 * writes the views, and then runs the bindings of the three included layouts. Clicks on thirteen
 * views all enter through _internalCallbackOnClick, which forwards them to whatever activity is
 * set at click time.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Views that carry a binding expression are tagged when inflated; mapBindings finds them by tag or
 * by id and places them in a 37-slot array, and the constructor passes the slots to the base
 * binding's fields. Implementing the callback Listener lets one dispatcher serve all the click
 * listeners, each created with its own source id.
 */
public class ActivityMyKostBindingImpl extends ActivityMyKostBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: which parent slot hosts each include, its tag name, the slot
     * its binding takes, and its layout resource.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count: slot 0 is the root, 1 to 23 are views with expressions or
        // include hosts, 24 to 26 are the three include bindings, and 27 to 36 are the id-only
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The root in slot 0 directly hosts the empty check-in include, whose binding lands in
        // slot 26.
        sIncludes.setIncludes(0, 
            new String[] {"partial_empty_check_in"},
            new int[] {26},
            new int[] {R.layout.partial_empty_check_in});
        // Slot 23 hosts two includes, the contract layout at slot 24 and the bill layout at slot
        // 25, so both sit inside the same container view.
        sIncludes.setIncludes(23, 
            new String[] {"partial_my_kost_contract", "partial_my_kost_bill"},
            new int[] {24, 25},
            new int[] {R.layout.partial_my_kost_contract,
                R.layout.partial_my_kost_bill});
        // Views found only by id, with no expression on them; they get array slots, but no tags
        // are cleared on them and no bindings are written to them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot the view receives; the constructor casts slots 27 to 36 to
        // their Guideline, Barrier, ScrollView, ToolbarView and layout types.
        sViewsWithIds.put(com.weldelin.dabang.R.id.toolbarCheckInView, 27);
        // Some ids come from the com.weldelin.mami.kos R class and others from com.weldelin.dabang; both
        // resolve to ids in the same merged resource table.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.mykostToolbarView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.scrollViewMyKost, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.myKostActivityContainer, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.leftGuideline, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rightGuideline, 32);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.roomNumberTextView, 33);
        sViewsWithIds.put(com.weldelin.dabang.R.id.barrier, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.lineVertical, 35);
        sViewsWithIds.put(com.weldelin.dabang.R.id.barrierStatusView, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    /**
     * Included layout bindings; their dirty state, lifecycle owner and execution are driven from
     * this binding's invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.weldelin.dabang.databinding.PartialMyKostContractBinding partialMyKostContract;
    @Nullable
    private final com.weldelin.dabang.databinding.PartialMyKostBillBinding partialMyKostBill;
    @Nullable
    private final com.weldelin.dabang.databinding.PartialEmptyCheckInBinding partialEmptyCheckIn;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener roomNameClickListener;
    /**
     * This and the other listener fields are each built with a distinct source id, which
     * _internalCallbackOnClick switches on; they are attached to their views only in the 0x20 pass
     * of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener reviewEntryPointViewClickListener;
    @Nullable
    private final android.view.View.OnClickListener reviewEntryPointTitleClickListener;
    @Nullable
    private final android.view.View.OnClickListener reviewEntryPointCaptionClickListener;
    @Nullable
    private final android.view.View.OnClickListener reviewEntryPointStarClickListener;
    @Nullable
    private final android.view.View.OnClickListener afterReviewEntryPointViewClickListener;
    @Nullable
    private final android.view.View.OnClickListener afterReviewEntryPointTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener afterReviewEntryPointStarClickListener;
    @Nullable
    private final android.view.View.OnClickListener afterReviewEntryPointButtonTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener invoiceButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener contractButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmedToChatClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmedToChatIconClickListener;

    /**
     * mapBindings walks the inflated tree once and fills the 37-slot array from the binding tags
     * and from sViewsWithIds before the private constructor reads any slot.
     */
    public ActivityMyKostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMyKostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The views are passed in the order the base
        // class constructor declares its fields, so these slot numbers must agree with the include
        // and id tables above.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (com.weldelin.dabang.views.DisclaimerCV) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.weldelin.dabang.views.DisclaimerCV) bindings[19]
            , (com.weldelin.dabang.views.DisclaimerCV) bindings[17]
            , (com.weldelin.dabang.views.DisclaimerCV) bindings[22]
            , (com.weldelin.dabang.views.DisclaimerCV) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ScrollView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the binding marker it carried from inflation, so the marker is
        // not left on the view once mapping is done.
        this.afterReviewEntryPointButtonText.setTag(null);
        this.afterReviewEntryPointStar.setTag(null);
        this.afterReviewEntryPointText.setTag(null);
        this.afterReviewEntryPointView.setTag(null);
        this.areaTextView.setTag(null);
        this.bookingFunnelDisclaimerCardView.setTag(null);
        this.contractButton.setTag(null);
        this.genderTextView.setTag(null);
        this.invoiceButton.setTag(null);
        // The root layout always takes slot 0 of the mapped array.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.partialMyKostContract = (com.weldelin.dabang.databinding.PartialMyKostContractBinding) bindings[24];
        // Registering each include as a contained binding routes rebind requests it makes through
        // this parent binding.
        setContainedBinding(this.partialMyKostContract);
        this.partialMyKostBill = (com.weldelin.dabang.databinding.PartialMyKostBillBinding) bindings[25];
        setContainedBinding(this.partialMyKostBill);
        this.partialEmptyCheckIn = (com.weldelin.dabang.databinding.PartialEmptyCheckInBinding) bindings[26];
        setContainedBinding(this.partialEmptyCheckIn);
        this.notifContractStatusConfirmedToChat.setTag(null);
        this.notifContractStatusConfirmedToChatIcon.setTag(null);
        this.notifContractStatusConfirmedView.setTag(null);
        this.notifContractStatusPaymentView.setTag(null);
        this.notifContractStatusRejectedView.setTag(null);
        this.notifContractStatusWaitingView.setTag(null);
        this.relativeLayout3.setTag(null);
        this.reviewEntryPointCaption.setTag(null);
        this.reviewEntryPointStar.setTag(null);
        this.reviewEntryPointTitle.setTag(null);
        this.reviewEntryPointView.setTag(null);
        this.roomNameTextView.setTag(null);
        this.roomThumbnailImageView.setTag(null);
        this.valueRoomNumberTextView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the root
        // later.
        setRootTag(root);
        // listeners
        reviewEntryPointStarClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        roomNameClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        confirmedToChatIconClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 13);
        afterReviewEntryPointButtonTextClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 9);
        afterReviewEntryPointViewClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        reviewEntryPointViewClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        invoiceButtonClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 10);
        afterReviewEntryPointTextClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 7);
        reviewEntryPointTitleClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        contractButtonClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 11);
        afterReviewEntryPointStarClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 8);
        reviewEntryPointCaptionClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        confirmedToChatClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 12);
        // Marks every binding group dirty through flag 0x20 and schedules the first
        // executeBindings; until that pass runs, no listener, text or icon is set on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing discards any single bits; 0x20 alone is enough because every
        // mask executeBindings tests (0x37, 0x32, 0x34, 0x31, 0x28, 0x30, 0x20) contains it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well so they also redo all their bindings; requestRebind
        // then schedules one pass for this binding.
        partialMyKostContract.invalidateAll();
        partialMyKostBill.invalidateAll();
        partialEmptyCheckIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or else if any of the three
        // includes has some, checked in that order; the lock only guards the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialMyKostContract.hasPendingBindings()) {
            return true;
        }
        if (partialMyKostBill.hasPendingBindings()) {
            return true;
        }
        if (partialEmptyCheckIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 16 are the variable ids for activity and viewModel; any other id returns false
        // and the object is ignored, so a caller can tell this layout does not declare that
        // variable.
        boolean variableSet = true;
        // 1: activity, 16: viewModel
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.MyKostActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MyKostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x8, which gates only the include's setActivity in executeBindings; click handlers
     * read mActivity at click time, so they use a new activity even before the rebind runs.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.MyKostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding for property id 1 before scheduling the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets flag 0x10, which is part of the masks 0x32, 0x34, 0x31 and 0x30. A new view model
     * therefore makes the next pass re-read all three LiveData fields, move the observers onto
     * them and pass the model to the contract include. With null, the observers are dropped and
     * the bound texts become null, except the room number line, which becomes ": null".
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MyKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers registered through updateLiveDataRegistration need a lifecycle owner
        // to receive updates; the same owner is pushed to each include so their LiveData bindings
        // follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        partialMyKostContract.setLifecycleOwner(lifecycleOwner);
        partialMyKostBill.setLifecycleOwner(lifecycleOwner);
        partialEmptyCheckIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the room photo, 1
        // for the contract status and 2 for the room booking. Returning true reports the change as
        // handled, which leads to a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; each slot only ever receives the LiveData type that
                // executeBindings registers for it.
                return onChangeViewModelRoomPhotoModel((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelContractStatusResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.myKos.networks.TerminateContractStatusResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomBookingModel((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.RoomBookingEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomPhotoModel(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity> ViewModelRoomPhotoModel, int fieldId) {
        // Only field id 0, meaning the LiveData value as a whole changed, sets the bit; any other
        // field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractStatusResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.myKos.networks.TerminateContractStatusResponse> ViewModelContractStatusResponse, int fieldId) {
        // Flag 0x2 is tested by masks 0x37 and 0x32, so only the contract-status views are
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomBookingModel(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.RoomBookingEntity> ViewModelRoomBookingModel, int fieldId) {
        // Flag 0x4 drives only the four booking text views, through mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts as null or false, so any null link in a chain (no view model,
        // no LiveData, no value or no model) leaves its views bound to null text, false visibility
        // or a null image URL.
        java.lang.String viewModelRoomBookingModelTypeNameText = null;
        // Both variables are read once into locals, so one pass uses a consistent pair even if a
        // setter runs at the same time.
        com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
        java.lang.String viewModelRoomPhotoModelSmall = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.RoomBookingEntity> viewModelRoomBookingModel = null;
        com.weldelin.dabang.entities.RoomBookingEntity viewModelRoomBookingModelValue = null;
        com.weldelin.dabang.viewModels.MyKostViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.myKos.networks.TerminateContractStatusResponse> viewModelContractStatusResponse = null;
        com.weldelin.dabang.feature.myKos.networks.TerminateContractStatusResponse viewModelContractStatusResponseValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity> viewModelRoomPhotoModel = null;
        com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity viewModelRoomPhotoModelValue = null;
        java.lang.String viewModelRoomBookingModelTypeName = null;
        java.lang.String viewModelRoomBookingModelName = null;
        java.lang.String viewModelRoomBookingModelAreaLabel = null;
        com.weldelin.dabang.feature.myKos.models.TerminateContractStatusModel viewModelContractStatusResponseContractStatusModel = null;
        java.lang.String viewModelRoomBookingModelGenderTitle = null;
        boolean viewModelContractStatusResponseContractStatusModelStatusConfirmed = false;
        java.lang.String viewModelContractStatusResponseContractStatusModelMessage = null;
        boolean viewModelContractStatusResponseContractStatusModelStatusRejected = false;
        boolean viewModelContractStatusResponseContractStatusModelStatusWaiting = false;

        // 0x37 joins bits 0, 1, 2, 4 and 5, which is every flag except the activity bit 0x8; when
        // only setActivity ran, all LiveData reads are skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // Contract-status group: rerun when its LiveData fired (0x2), when the view model
            // changed (0x10) or after a full invalidation (0x20).
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contractStatusResponse
                        viewModelContractStatusResponse = viewModel.getContractStatusResponse();
                    }
                // Registration runs even when the LiveData is null, so the observer on a previous
                // view model's LiveData is dropped; slot 1 is what onFieldChange later receives as
                // localFieldId 1.
                updateLiveDataRegistration(1, viewModelContractStatusResponse);


                if (viewModelContractStatusResponse != null) {
                    // read viewModel.contractStatusResponse.getValue()
                    viewModelContractStatusResponseValue = viewModelContractStatusResponse.getValue();
                }


                if (viewModelContractStatusResponseValue != null) {
                    // read viewModel.contractStatusResponse.getValue().getContractStatusModel()
                    viewModelContractStatusResponseContractStatusModel = viewModelContractStatusResponseValue.getContractStatusModel();
                }

                // With no status model, all three flags stay false, which hides the confirmed,
                // rejected and waiting views, and the message stays null.
                if (viewModelContractStatusResponseContractStatusModel != null) {
                    // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isStatusConfirmed()
                    viewModelContractStatusResponseContractStatusModelStatusConfirmed = viewModelContractStatusResponseContractStatusModel.isStatusConfirmed();
                    // read viewModel.contractStatusResponse.getValue().getContractStatusModel().getMessage()
                    viewModelContractStatusResponseContractStatusModelMessage = viewModelContractStatusResponseContractStatusModel.getMessage();
                    // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isStatusRejected()
                    viewModelContractStatusResponseContractStatusModelStatusRejected = viewModelContractStatusResponseContractStatusModel.isStatusRejected();
                    // read viewModel.contractStatusResponse.getValue().getContractStatusModel().isStatusWaiting()
                    viewModelContractStatusResponseContractStatusModelStatusWaiting = viewModelContractStatusResponseContractStatusModel.isStatusWaiting();
                }
            }

            // Booking group, mask 0x34, observed in slot 2. The room number text always gets the
            // ": " prefix: a type name "A" gives ": A", and no booking value gives ": null".
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomBookingModel
                        viewModelRoomBookingModel = viewModel.getRoomBookingModel();
                    }
                updateLiveDataRegistration(2, viewModelRoomBookingModel);


                if (viewModelRoomBookingModel != null) {
                    // read viewModel.roomBookingModel.getValue()
                    viewModelRoomBookingModelValue = viewModelRoomBookingModel.getValue();
                }


                if (viewModelRoomBookingModelValue != null) {
                    // read viewModel.roomBookingModel.getValue().getTypeName()
                    viewModelRoomBookingModelTypeName = viewModelRoomBookingModelValue.getTypeName();
                    // read viewModel.roomBookingModel.getValue().getName()
                    viewModelRoomBookingModelName = viewModelRoomBookingModelValue.getName();
                    // read viewModel.roomBookingModel.getValue().getAreaLabel()
                    viewModelRoomBookingModelAreaLabel = viewModelRoomBookingModelValue.getAreaLabel();
                    // read viewModel.roomBookingModel.getValue().getGenderTitle()
                    viewModelRoomBookingModelGenderTitle = viewModelRoomBookingModelValue.getGenderTitle();
                }

                // read (": " + viewModel.roomBookingModel.getValue().getTypeName())
                viewModelRoomBookingModelTypeNameText = (": " + viewModelRoomBookingModelTypeName);
            }

            // Photo group, mask 0x31, observed in slot 0; only the small variant of the photo URL
            // is read.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roomPhotoModel
                        viewModelRoomPhotoModel = viewModel.getRoomPhotoModel();
                    }
                updateLiveDataRegistration(0, viewModelRoomPhotoModel);


                if (viewModelRoomPhotoModel != null) {
                    // read viewModel.roomPhotoModel.getValue()
                    viewModelRoomPhotoModelValue = viewModelRoomPhotoModel.getValue();
                }


                if (viewModelRoomPhotoModelValue != null) {
                    // read viewModel.roomPhotoModel.getValue().getSmall()
                    viewModelRoomPhotoModelSmall = viewModelRoomPhotoModelValue.getSmall();
                }
            }
        }
        // Bit 0x20 is set by invalidateAll, so the listeners and the fixed disclaimer icons are
        // applied on the first pass and after each full invalidation, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.afterReviewEntryPointButtonText.setOnClickListener(afterReviewEntryPointButtonTextClickListener);
            this.afterReviewEntryPointStar.setOnClickListener(afterReviewEntryPointStarClickListener);
            this.afterReviewEntryPointText.setOnClickListener(afterReviewEntryPointTextClickListener);
            this.afterReviewEntryPointView.setOnClickListener(afterReviewEntryPointViewClickListener);
            // The icons are fixed drawables passed to a static DisclaimerCV setter, so they need
            // no data.
            com.weldelin.dabang.views.DisclaimerCV.setDisclaimerIcon(this.bookingFunnelDisclaimerCardView, R.drawable.ic_circle_science_blue_information);
            this.contractButton.setOnClickListener(contractButtonClickListener);
            this.invoiceButton.setOnClickListener(invoiceButtonClickListener);
            this.notifContractStatusConfirmedToChat.setOnClickListener(confirmedToChatClickListener);
            this.notifContractStatusConfirmedToChatIcon.setOnClickListener(confirmedToChatIconClickListener);
            com.weldelin.dabang.views.DisclaimerCV.setDisclaimerIcon(this.notifContractStatusConfirmedView, R.drawable.ic_circle_science_blue_information);
            com.weldelin.dabang.views.DisclaimerCV.setDisclaimerIcon(this.notifContractStatusPaymentView, R.drawable.ic_circle_science_blue_information);
            // The rejected card gets the error glyph; the confirmed, payment and waiting cards use
            // the information icon.
            com.weldelin.dabang.views.DisclaimerCV.setDisclaimerIcon(this.notifContractStatusRejectedView, R.drawable.ic_error_round_glyph);
            com.weldelin.dabang.views.DisclaimerCV.setDisclaimerIcon(this.notifContractStatusWaitingView, R.drawable.ic_circle_science_blue_information);
            this.reviewEntryPointCaption.setOnClickListener(reviewEntryPointCaptionClickListener);
            this.reviewEntryPointStar.setOnClickListener(reviewEntryPointStarClickListener);
            this.reviewEntryPointTitle.setOnClickListener(reviewEntryPointTitleClickListener);
            this.reviewEntryPointView.setOnClickListener(reviewEntryPointViewClickListener);
            this.roomNameTextView.setOnClickListener(roomNameClickListener);
        }
        // Runs on a booking change, a view model change or a full invalidation; the payment card
        // and the gender and area labels outside this group are not touched here.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaTextView, viewModelRoomBookingModelAreaLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTextView, viewModelRoomBookingModelGenderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameTextView, viewModelRoomBookingModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueRoomNumberTextView, viewModelRoomBookingModelTypeNameText);
        }
        // Mask 0x28: the empty check-in include receives the activity when setActivity ran or
        // after a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {
            this.partialEmptyCheckIn.setActivity(activity);
        }
        // Mask 0x30: only the contract include receives the view model; the bill include is given
        // neither variable by this binding.
        if ((dirtyFlags & 0x30L) != 0) {
            this.partialMyKostContract.setViewModel(viewModel);
        }
        // The confirmed flag shows or hides three views together. The rejected and waiting cards
        // both receive the same message text, and which one is visible depends only on its own
        // flag.
        if ((dirtyFlags & 0x32L) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.notifContractStatusConfirmedToChat, viewModelContractStatusResponseContractStatusModelStatusConfirmed);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.notifContractStatusConfirmedToChatIcon, viewModelContractStatusResponseContractStatusModelStatusConfirmed);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.notifContractStatusConfirmedView, viewModelContractStatusResponseContractStatusModelStatusConfirmed);
            com.weldelin.dabang.views.DisclaimerCV.setDisclaimerTest(this.notifContractStatusRejectedView, viewModelContractStatusResponseContractStatusModelMessage);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.notifContractStatusRejectedView, viewModelContractStatusResponseContractStatusModelStatusRejected);
            com.weldelin.dabang.views.DisclaimerCV.setDisclaimerTest(this.notifContractStatusWaitingView, viewModelContractStatusResponseContractStatusModelMessage);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.notifContractStatusWaitingView, viewModelContractStatusResponseContractStatusModelStatusWaiting);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Loads the small photo URL into the thumbnail, including when that URL is null.
            com.weldelin.dabang.helper.extensions.TypeKt.loadImage(this.roomThumbnailImageView, viewModelRoomPhotoModelSmall);
        }
        // The includes run after this binding's own writes, so the activity and view model passed
        // to them above are already in place.
        executeBindingsOn(partialMyKostContract);
        executeBindingsOn(partialMyKostBill);
        executeBindingsOn(partialEmptyCheckIn);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id each listener got in the constructor: 1 (room name) calls
        // openRoomDetail, 2 to 9 (review and after-review views) call toReview, 10 (invoice) and
        // 11 (contract) call selectContractView with false and true, and 12 and 13 call toChat.
        // Each case copies mActivity into a local once, so the null check and the call use the
        // same reference; with no activity set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openRoomDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toReview();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectContractView(false);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.selectContractView(true);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toChat();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.toChat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomPhotoModel
        flag 1 (0x2L): viewModel.contractStatusResponse
        flag 2 (0x4L): viewModel.roomBookingModel
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
