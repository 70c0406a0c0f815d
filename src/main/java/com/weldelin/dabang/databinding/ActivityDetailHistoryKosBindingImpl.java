/*
 * Fills a past-booking detail screen from the detailContractModel LiveData of a
 * TenantContractViewModel, and wires three text views to navigation methods on
 * DetailHistoryBookingActivity. Setters and the LiveData observer only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes a snapshot of the bits,
 * follows the contract model through null checks into its room, tenant, owner and photo values,
 * and writes them to the views. Clicks pass through three OnClickListener objects into
 * _internalCallbackOnClick, which reads mActivity at click time. The constructor has to call
 * invalidateAll so that the first pass attaches the click listeners.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailHistoryKosBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * Every view field comes from a slot filled by mapBindings. Slots 1 to 13 hold views with
     * binding expressions; slots 14 to 44 are found by id through sViewsWithIds and are only
     * exposed, never written by this binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier1;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV detailHistoryChatOwnerEntryPoint;
    @NonNull
    public final android.widget.TextView detailHistoryCheckInDateTextView;
    @NonNull
    public final android.widget.TextView detailHistoryCheckOutDateTextView;
    @NonNull
    public final android.widget.ImageView detailHistoryDotGenderImageView;
    @NonNull
    public final android.widget.TextView detailHistoryDotRoomName;
    @NonNull
    public final android.widget.TextView detailHistoryDurationRentValue;
    @NonNull
    public final android.widget.TextView detailHistoryDurationTextView;
    @NonNull
    public final android.widget.TextView detailHistoryFloorName;
    @NonNull
    public final android.widget.TextView detailHistoryGenderTextView;
    @NonNull
    public final android.widget.TextView detailHistoryInvoiceCaption;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV detailHistoryInvoiceIcon;
    @NonNull
    public final android.widget.TextView detailHistoryInvoiceLabel;
    /**
     * Only the visibility of this view is bound, to isValidTotalDiscount. Its text is not set
     * here.
     */
    @NonNull
    public final android.widget.TextView detailHistoryInvoiceValue;
    @NonNull
    public final android.widget.TextView detailHistoryKosOwnerLabel;
    @NonNull
    public final android.widget.TextView detailHistoryKosOwnerValue;
    /**
     * Click source 3: clicking calls openBooking on the activity.
     */
    @NonNull
    public final android.widget.TextView detailHistoryReBookingButton;
    @NonNull
    public final android.widget.TextView detailHistoryRoomNameTextView;
    @NonNull
    public final android.widget.TextView detailHistoryRoomPrice;
    /**
     * Slot 1. Its image comes from room.photo.medium through loadUrl in executeBindings.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView detailHistoryRoomThumbnailImageView;
    @NonNull
    public final android.widget.TextView detailHistoryRoomType;
    @NonNull
    public final android.widget.ScrollView detailHistoryScrollView;
    @NonNull
    public final android.widget.TextView detailHistoryTenantLabel;
    @NonNull
    public final android.widget.TextView detailHistoryTenantValue;
    /**
     * Click source 1: clicking calls openDetailKos on the activity.
     */
    @NonNull
    public final android.widget.TextView detailHistoryToKosAds;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView detailHistoryToolbarView;
    /**
     * Click source 2: clicking calls openTransaction on the activity.
     */
    @NonNull
    public final android.widget.TextView detailHistoryTransactionHistoryEntryPoint;
    @NonNull
    public final android.widget.TextView detailHistoryValueCheckInDateValue;
    @NonNull
    public final android.widget.TextView detailHistoryValueCheckOutDateValue;
    @NonNull
    public final android.widget.TextView editRatingTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier genderRoomNumberBottomBarrier;
    @NonNull
    public final android.view.View horizontalLineViewOne;
    @NonNull
    public final android.view.View horizontalLineViewThree;
    @NonNull
    public final android.view.View horizontalLineViewTwo;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView messageRatingKosTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ratingKosView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout roomNumberAndFloorView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV starRatingIcon;
    @NonNull
    public final android.widget.TextView titleRatingKosTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV valueRatingIcon;
    @NonNull
    public final android.widget.TextView valueRatingKosTextView;
    /**
     * Read by _internalCallbackOnClick when a click happens, not during executeBindings. Replacing
     * it therefore changes where clicks go without touching any view.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity mActivity;
    /**
     * Supplies the detailContractModel LiveData, which is observed as local field 0.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.TenantContractViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 14 to 44 for views that have ids but no expressions. Together with root slot
        // 0 and tagged slots 1 to 13, these make up the 45 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailHistoryToolbarView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryScrollView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.leftGuideline, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rightGuideline, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryDotGenderImageView, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.roomNumberAndFloorView, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.genderRoomNumberBottomBarrier, 20);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailHistoryRoomPrice, 21);
        sViewsWithIds.put(com.weldelin.dabang.R.id.barrier1, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryDurationTextView, 23);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailHistoryValueCheckInDateValue, 24);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryCheckInDateTextView, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryCheckOutDateTextView, 26);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailHistoryValueCheckOutDateValue, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.ratingKosView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleRatingKosTextView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.messageRatingKosTextView, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.starRatingIcon, 31);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.valueRatingKosTextView, 32);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.valueRatingIcon, 33);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.editRatingTextView, 34);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryKosOwnerLabel, 35);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailHistoryChatOwnerEntryPoint, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.horizontalLineViewOne, 37);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryTenantLabel, 38);
        sViewsWithIds.put(com.weldelin.dabang.R.id.horizontalLineViewTwo, 39);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailHistoryInvoiceLabel, 40);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailHistoryInvoiceIcon, 41);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailHistoryInvoiceCaption, 42);
        sViewsWithIds.put(com.weldelin.dabang.R.id.horizontalLineViewThree, 43);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three listeners are created with source ids 1, 2 and 3, and that id is the only thing
     * _internalCallbackOnClick uses to tell the clicked views apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailHistoryKosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 45 slots, indexed as in the field
        // assignments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityDetailHistoryKosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one local field is observed: detailContractModel,
        // registered at index 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.barrier1 = (androidx.constraintlayout.widget.Barrier) bindings[22];
        this.detailHistoryChatOwnerEntryPoint = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[36];
        this.detailHistoryCheckInDateTextView = (android.widget.TextView) bindings[25];
        this.detailHistoryCheckOutDateTextView = (android.widget.TextView) bindings[26];
        this.detailHistoryDotGenderImageView = (android.widget.ImageView) bindings[18];
        this.detailHistoryDotRoomName = (android.widget.TextView) bindings[4];
        this.detailHistoryDurationRentValue = (android.widget.TextView) bindings[8];
        this.detailHistoryDurationTextView = (android.widget.TextView) bindings[23];
        this.detailHistoryFloorName = (android.widget.TextView) bindings[5];
        this.detailHistoryGenderTextView = (android.widget.TextView) bindings[3];
        this.detailHistoryInvoiceCaption = (android.widget.TextView) bindings[42];
        this.detailHistoryInvoiceIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[41];
        this.detailHistoryInvoiceLabel = (android.widget.TextView) bindings[40];
        this.detailHistoryInvoiceValue = (android.widget.TextView) bindings[11];
        this.detailHistoryKosOwnerLabel = (android.widget.TextView) bindings[35];
        this.detailHistoryKosOwnerValue = (android.widget.TextView) bindings[9];
        this.detailHistoryReBookingButton = (android.widget.TextView) bindings[13];
        this.detailHistoryRoomNameTextView = (android.widget.TextView) bindings[2];
        this.detailHistoryRoomPrice = (android.widget.TextView) bindings[21];
        this.detailHistoryRoomThumbnailImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.detailHistoryRoomType = (android.widget.TextView) bindings[6];
        this.detailHistoryScrollView = (android.widget.ScrollView) bindings[15];
        this.detailHistoryTenantLabel = (android.widget.TextView) bindings[38];
        this.detailHistoryTenantValue = (android.widget.TextView) bindings[10];
        this.detailHistoryToKosAds = (android.widget.TextView) bindings[7];
        this.detailHistoryToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[14];
        this.detailHistoryTransactionHistoryEntryPoint = (android.widget.TextView) bindings[12];
        this.detailHistoryValueCheckInDateValue = (android.widget.TextView) bindings[24];
        this.detailHistoryValueCheckOutDateValue = (android.widget.TextView) bindings[27];
        this.editRatingTextView = (android.widget.TextView) bindings[34];
        this.genderRoomNumberBottomBarrier = (androidx.constraintlayout.widget.Barrier) bindings[20];
        this.horizontalLineViewOne = (android.view.View) bindings[37];
        this.horizontalLineViewThree = (android.view.View) bindings[43];
        this.horizontalLineViewTwo = (android.view.View) bindings[39];
        this.leftGuideline = (androidx.constraintlayout.widget.Guideline) bindings[16];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[44];
        this.messageRatingKosTextView = (android.widget.TextView) bindings[30];
        this.ratingKosView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.rightGuideline = (androidx.constraintlayout.widget.Guideline) bindings[17];
        this.roomNumberAndFloorView = (com.google.android.flexbox.FlexboxLayout) bindings[19];
        this.starRatingIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[31];
        this.titleRatingKosTextView = (android.widget.TextView) bindings[29];
        this.valueRatingIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[33];
        this.valueRatingKosTextView = (android.widget.TextView) bindings[32];
        // Clears the binding tags that mapBindings used to find the expression-bound views in
        // slots 1 to 13, and the root below.
        this.detailHistoryDotRoomName.setTag(null);
        this.detailHistoryDurationRentValue.setTag(null);
        this.detailHistoryFloorName.setTag(null);
        this.detailHistoryGenderTextView.setTag(null);
        this.detailHistoryInvoiceValue.setTag(null);
        this.detailHistoryKosOwnerValue.setTag(null);
        this.detailHistoryReBookingButton.setTag(null);
        this.detailHistoryRoomNameTextView.setTag(null);
        this.detailHistoryRoomThumbnailImageView.setTag(null);
        this.detailHistoryRoomType.setTag(null);
        this.detailHistoryTenantValue.setTag(null);
        this.detailHistoryToKosAds.setTag(null);
        this.detailHistoryTransactionHistoryEntryPoint.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x8 so the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for a detailContractModel change, 0x2 for a new activity,
                // 0x4 for a new view model and 0x8 for a full rebind. Assigning drops other
                // pending bits, which is harmless because 0x8 alone passes both tests in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter since the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 16 are data binding variable ids. A value of the wrong type for either throws
        // ClassCastException, and any other id returns false without storing anything.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.TenantContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 falls outside both tests in executeBindings (0xd and 0x8), so a new activity
            // requests a pass that rebinds no view. Clicks still use it, because they read
            // mActivity directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.TenantContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0x4 pass the 0xd test, so every text is read again from the new
            // view model. They fail the 0x8 test, so the click listeners stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Returning false for any other id tells
                // the base class that nothing needs rebinding.
                return onChangeViewModelDetailContractModel((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.DetailTenantContractModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailContractModel(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.DetailTenantContractModel> ViewModelDetailContractModel, int fieldId) {
        // LiveData changes arrive with field id 0. Setting 0x1 and returning true makes the base
        // class schedule executeBindings.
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
            // Reading and clearing the flags together under the lock means a change made during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailContractModelRoomType = null;
        java.lang.String viewModelDetailContractModelDurationString = null;
        java.lang.String viewModelDetailContractModelTenantName = null;
        java.lang.String viewModelDetailContractModelRoomName = null;
        java.lang.String viewModelDetailContractModelRoomNumberText = null;
        boolean viewModelDetailContractModelRoomValidFloor = false;
        com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity viewModelDetailContractModelRoomPhoto = null;
        com.weldelin.dabang.models.RoomContractModel viewModelDetailContractModelRoom = null;
        boolean viewModelDetailContractModelIsValidTotalDiscount = false;
        com.weldelin.dabang.models.DetailTenantContractModel viewModelDetailContractModel = null;
        com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity activity = mActivity;
        com.weldelin.dabang.models.UserContractModel viewModelDetailContractModelTenant = null;
        java.lang.String viewModelDetailContractModelOwnerName = null;
        java.lang.String viewModelDetailContractModelContractType = null;
        java.lang.String viewModelDetailContractModelRoomNumber = null;
        com.weldelin.dabang.models.UserContractModel viewModelDetailContractModelOwner = null;
        java.lang.String viewModelDetailContractModelRoomPhotoMedium = null;
        com.weldelin.dabang.viewModels.TenantContractViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailContractModelRoomFloor = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.DetailTenantContractModel> viewModelDetailContractModel10 = null;
        java.lang.String viewModelDetailContractModelContractType5 = null;

        // 0xd is 0x1, 0x4 and 0x8 combined: the events that can change which LiveData is watched
        // or which model it holds.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailContractModel
                    viewModelDetailContractModel10 = viewModel.getDetailContractModel();
                }
                // Points observation of field 0 at the current view model's LiveData, so a later
                // setValue reaches onFieldChange. Without a view model, null is passed.
                updateLiveDataRegistration(0, viewModelDetailContractModel10);


                if (viewModelDetailContractModel10 != null) {
                    // read viewModel.detailContractModel.getValue()
                    viewModelDetailContractModel = viewModelDetailContractModel10.getValue();
                }


                // When the model is null, every derived value keeps its default: null strings and
                // false booleans. The concatenations below still run.
                if (viewModelDetailContractModel != null) {
                    // read viewModel.detailContractModel.getValue().tenant
                    viewModelDetailContractModelTenant = viewModelDetailContractModel.getTenant();
                    // read viewModel.detailContractModel.getValue().isValidTotalDiscount
                    viewModelDetailContractModelIsValidTotalDiscount = viewModelDetailContractModel.isValidTotalDiscount();
                    // read viewModel.detailContractModel.getValue().owner
                    viewModelDetailContractModelOwner = viewModelDetailContractModel.getOwner();
                    // read viewModel.detailContractModel.getValue().contractType
                    viewModelDetailContractModelContractType5 = viewModelDetailContractModel.getContractType();
                    // read viewModel.detailContractModel.getValue().room
                    viewModelDetailContractModelRoom = viewModelDetailContractModel.getRoom();
                    // read viewModel.detailContractModel.getValue().durationString
                    viewModelDetailContractModelDurationString = viewModelDetailContractModel.getDurationString();
                }


                // The tenant name stays null when the tenant is missing, and null is what reaches
                // detailHistoryTenantValue.
                if (viewModelDetailContractModelTenant != null) {
                    // read viewModel.detailContractModel.getValue().tenant.name
                    viewModelDetailContractModelTenantName = viewModelDetailContractModelTenant.getName();
                }


                // The owner name stays null when the owner is missing.
                if (viewModelDetailContractModelOwner != null) {
                    // read viewModel.detailContractModel.getValue().owner.name
                    viewModelDetailContractModelOwnerName = viewModelDetailContractModelOwner.getName();
                }


                // Java concatenation turns a null contract type into the text "null - ". A
                // contract type of "Monthly" gives "Monthly - ".
                viewModelDetailContractModelContractType = (viewModelDetailContractModelContractType5) + (" - ");


                // When room is null, floor, photo, number, name and type stay null and validFloor
                // stays false.
                if (viewModelDetailContractModelRoom != null) {
                    // read viewModel.detailContractModel.getValue().room.floor
                    viewModelDetailContractModelRoomFloor = viewModelDetailContractModelRoom.getFloor();
                    // read viewModel.detailContractModel.getValue().room.photo
                    viewModelDetailContractModelRoomPhoto = viewModelDetailContractModelRoom.getPhoto();
                    // read viewModel.detailContractModel.getValue().room.validFloor
                    viewModelDetailContractModelRoomValidFloor = viewModelDetailContractModelRoom.isValidFloor();
                    // read viewModel.detailContractModel.getValue().room.number
                    viewModelDetailContractModelRoomNumber = viewModelDetailContractModelRoom.getNumber();
                    // read viewModel.detailContractModel.getValue().room.name
                    viewModelDetailContractModelRoomName = viewModelDetailContractModelRoom.getName();
                    // read viewModel.detailContractModel.getValue().room.type
                    viewModelDetailContractModelRoomType = viewModelDetailContractModelRoom.getType();
                }


                // The photo URL stays null when the room or its photo is missing, and is passed to
                // loadUrl as it is.
                if (viewModelDetailContractModelRoomPhoto != null) {
                    // read viewModel.detailContractModel.getValue().room.photo.medium
                    viewModelDetailContractModelRoomPhotoMedium = viewModelDetailContractModelRoomPhoto.getMedium();
                }


                // This is built outside the room null check, so a missing room or number gives
                // "Kamar null". A number of "12" gives "Kamar 12".
                viewModelDetailContractModelRoomNumberText = ("Kamar ") + (viewModelDetailContractModelRoomNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.detailHistoryReBookingButton.setOnClickListener(mCallback8);
            this.detailHistoryToKosAds.setOnClickListener(mCallback6);
            this.detailHistoryTransactionHistoryEntryPoint.setOnClickListener(mCallback7);
        }
        // All expression-bound views are rewritten together when any of the bits 0x1, 0x4 or 0x8
        // is set, even if only one value changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryDotRoomName, viewModelDetailContractModelRoomNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryDurationRentValue, viewModelDetailContractModelDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryFloorName, viewModelDetailContractModelRoomFloor);
            // The floor text is always set, but visibility follows room.validFloor, which is false
            // when room is missing.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.detailHistoryFloorName, viewModelDetailContractModelRoomValidFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryGenderTextView, viewModelDetailContractModelRoomType);
            // Only visibility is bound here: it follows isValidTotalDiscount, which is false when
            // the model is missing.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.detailHistoryInvoiceValue, viewModelDetailContractModelIsValidTotalDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryKosOwnerValue, viewModelDetailContractModelOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryRoomNameTextView, viewModelDetailContractModelRoomName);
            // The photo URL passed here may be null when the room or its photo is absent.
            com.dormelor.pay.helpers.AnyViewExtensionKt.loadUrl(this.detailHistoryRoomThumbnailImageView, viewModelDetailContractModelRoomPhotoMedium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryRoomType, viewModelDetailContractModelContractType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailHistoryTenantValue, viewModelDetailContractModelTenantName);
        }
    }

    // callback impls
    // callback requires user context pass, activity
    @SuppressWarnings("unused")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners made in the constructor: 1 is detailHistoryToKosAds, 2 is
        // detailHistoryTransactionHistoryEntryPoint and 3 is detailHistoryReBookingButton. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {

                com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                // With a null activity the click does nothing. The same check guards the other two
                // cases.
                if (activityJavaLangObjectNull) {


                    activity.openDetailKos();
                }
                break;
            }
            case 2: {

                com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openTransaction();
                }
                break;
            }
            case 3: {

                com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openBooking();
                }
                break;
            }
        }
    }
}
