/*
 * Binds a booking-detail screen layout to a UserBookingDetailViewModel. The constructor locates 54
 * views in the inflated hierarchy and keeps typed references to them, and executeBindings copies
 * values from ten LiveData properties of the view model into texts, visibility, an image and a
 * text color. Changes arrive through setViewModel or onFieldChange, which only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the view groups whose bits are set. Each LiveData is observed
 * through a numbered slot from 0 to 9, and that number is both its localFieldId in onFieldChange
 * and the position of its dirty bit.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

import unnamed.ViewCacheFactory;

public class ActivityUserBookingDetailBindingImpl extends androidx.databinding.ViewDataBinding  {
    /**
     * Every view field is final and is assigned exactly once in the private constructor by casting
     * an element of the bindings array, so a view of the wrong widget type fails there with
     * ClassCastException rather than during a later bind.
     */
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV alertInfoBookingCV;
    @NonNull
    public final android.widget.TextView alertPaymentTextView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bookingExpiredView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView bookingImageView;
    @NonNull
    public final android.view.View bottomLineView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV cancelBookingButtonCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV chatOwnerButtonCV;
    @NonNull
    public final android.widget.TextView chatOwnerTextView;
    @NonNull
    public final android.widget.LinearLayout detailBookingButtonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView detailBookingToolbarView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV discountIconCV;
    @NonNull
    public final android.widget.TextView discountTextView;
    @NonNull
    public final android.view.View dividerHelpSection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dotGenderImageView;
    @NonNull
    public final android.widget.TextView genderRoomTextView;
    @NonNull
    public final android.widget.LinearLayout instructionCheckinView;
    @NonNull
    public final android.widget.TextView instructionFiveTextView;
    @NonNull
    public final android.widget.TextView instructionFourTextView;
    @NonNull
    public final android.widget.TextView instructionInfoTextView;
    @NonNull
    public final android.widget.TextView instructionOneTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV instructionPaymentButton;
    @NonNull
    public final android.widget.TextView instructionThreeTextView;
    @NonNull
    public final android.widget.TextView instructionTwoTextView;
    @NonNull
    public final android.widget.LinearLayout invoiceView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.LinearLayout llScrollMain;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView msgReasonRejectedTextView;
    @NonNull
    public final android.widget.TextView myKostTextView;
    @NonNull
    public final android.widget.TextView nameKostBookingTextView;
    @NonNull
    public final android.widget.TextView priceBookingTextView;
    @NonNull
    public final android.widget.TextView roomBookingTextView;
    @NonNull
    public final android.widget.TextView roomTypeTextView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView searchOtherKostTextView;
    @NonNull
    public final android.widget.TextView statusBookingTextView;
    @NonNull
    public final android.widget.LinearLayout stepByStepCheckinView;
    @NonNull
    public final android.widget.TextView tagFlashSaleTextView;
    @NonNull
    public final android.widget.TextView titleFacilityTextView;
    @NonNull
    public final android.widget.TextView titleReasonRejectedTextView;
    @NonNull
    public final android.widget.TextView titleSeeInvoiceTextView;
    @NonNull
    public final android.widget.TextView tvHelpTitle;
    /**
     * Null is allowed: every LiveData read then yields null, each slot is registered with null,
     * texts receive null and every boolean that drives visibility falls to false.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.UserBookingDetailViewModel mViewModel;

    /**
     * Maps the resource ids of views that no binding expression writes to onto their fixed indices
     * 25 to 53 in the bindings array, so mapBindings can place them by id. Indices 0 to 24 hold
     * the root and the views that executeBindings updates.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer before any instance exists, so every constructor
        // call to mapBindings sees the full table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailBookingToolbarView, 25);
        sViewsWithIds.put(R.id.lineView, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.llScrollMain, 28);
        sViewsWithIds.put(R.id.dotGenderImageView, 29);
        sViewsWithIds.put(R.id.discountIconCV, 30);
        sViewsWithIds.put(R.id.discountTextView, 31);
        sViewsWithIds.put(R.id.priceBookingTextView, 32);
        sViewsWithIds.put(R.id.titleFacilityTextView, 33);
        sViewsWithIds.put(R.id.chatOwnerButtonCV, 34);
        sViewsWithIds.put(R.id.alertInfoBookingCV, 35);
        sViewsWithIds.put(R.id.titleSeeInvoiceTextView, 36);
        sViewsWithIds.put(R.id.instructionCheckinView, 37);
        sViewsWithIds.put(R.id.instructionInfoTextView, 38);
        sViewsWithIds.put(R.id.stepByStepCheckinView, 39);
        sViewsWithIds.put(R.id.instructionOneTextView, 40);
        sViewsWithIds.put(R.id.instructionTwoTextView, 41);
        sViewsWithIds.put(R.id.instructionThreeTextView, 42);
        sViewsWithIds.put(R.id.instructionFourTextView, 43);
        sViewsWithIds.put(R.id.instructionFiveTextView, 44);
        sViewsWithIds.put(R.id.dividerHelpSection, 45);
        sViewsWithIds.put(R.id.tvHelpTitle, 46);
        sViewsWithIds.put(R.id.cancelBookingButtonCV, 47);
        sViewsWithIds.put(R.id.detailBookingButtonView, 48);
        sViewsWithIds.put(R.id.bottomLineView, 49);
        sViewsWithIds.put(R.id.alertPaymentTextView, 50);
        sViewsWithIds.put(R.id.chatOwnerTextView, 51);
        sViewsWithIds.put(R.id.myKostTextView, 52);
        sViewsWithIds.put(R.id.loadingView, 53);
    }
    /**
     * Pending-change bits, read and written by this class only inside synchronized(this). Bits 0
     * to 9 mirror the LiveData slots, 0x400 marks a new view model and 0x800 a full invalidation.
     * The starting value -1L sets every bit, but the constructor replaces it through invalidateAll
     * before returning.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView invoiceNumberTextView;
    @NonNull
    public final android.widget.TextView priceTotalTextView;
    @NonNull
    public final android.widget.TextView userNameTextView;
    @NonNull
    public final android.widget.TextView phoneTextView;
    @NonNull
    public final android.widget.TextView bookingCodeTextView;
    @NonNull
    public final android.widget.TextView checkInTextView;
    @NonNull
    public final android.widget.TextView checkoutTextView;
    @NonNull
    public final android.widget.TextView durationTextView;
    @NonNull
    public final android.widget.TextView rentTypeTextView;
    @NonNull
    public final android.widget.TextView introductionTextView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    /**
     * mapBindings walks the root's hierarchy into an array of 54 entries, using sViewsWithIds for
     * the views found by id, and hands that array to the private constructor.
     */
    public ActivityUserBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }
    private ActivityUserBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the superclass is the number of local observable slots; it has to cover
        // the slot ids 0 to 9 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 10);
        this.alertInfoBookingCV = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[35];
        this.alertPaymentTextView = (android.widget.TextView) bindings[50];
        this.bookingExpiredView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[21];
        this.bookingImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[9];
        this.bottomLineView = (android.view.View) bindings[49];
        this.cancelBookingButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[47];
        this.chatOwnerButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[34];
        this.chatOwnerTextView = (android.widget.TextView) bindings[51];
        this.detailBookingButtonView = (android.widget.LinearLayout) bindings[48];
        this.detailBookingToolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[25];
        this.discountIconCV = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[30];
        this.discountTextView = (android.widget.TextView) bindings[31];
        this.dividerHelpSection = (android.view.View) bindings[45];
        this.dotGenderImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[29];
        this.genderRoomTextView = (android.widget.TextView) bindings[4];
        this.instructionCheckinView = (android.widget.LinearLayout) bindings[37];
        this.instructionFiveTextView = (android.widget.TextView) bindings[44];
        this.instructionFourTextView = (android.widget.TextView) bindings[43];
        this.instructionInfoTextView = (android.widget.TextView) bindings[38];
        this.instructionOneTextView = (android.widget.TextView) bindings[40];
        this.instructionPaymentButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[24];
        this.instructionThreeTextView = (android.widget.TextView) bindings[42];
        this.instructionTwoTextView = (android.widget.TextView) bindings[41];
        this.invoiceView = (android.widget.LinearLayout) bindings[10];
        this.lineView = (android.view.View) bindings[26];
        this.llScrollMain = (android.widget.LinearLayout) bindings[28];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[53];
        this.msgReasonRejectedTextView = (android.widget.TextView) bindings[8];
        this.myKostTextView = (android.widget.TextView) bindings[52];
        this.nameKostBookingTextView = (android.widget.TextView) bindings[3];
        this.priceBookingTextView = (android.widget.TextView) bindings[32];
        this.roomBookingTextView = (android.widget.TextView) bindings[6];
        this.roomTypeTextView = (android.widget.TextView) bindings[5];
        this.scrollView = (android.widget.ScrollView) bindings[27];
        this.searchOtherKostTextView = (android.widget.TextView) bindings[23];
        this.statusBookingTextView = (android.widget.TextView) bindings[1];
        this.stepByStepCheckinView = (android.widget.LinearLayout) bindings[39];
        this.tagFlashSaleTextView = (android.widget.TextView) bindings[2];
        this.titleFacilityTextView = (android.widget.TextView) bindings[33];
        this.titleReasonRejectedTextView = (android.widget.TextView) bindings[7];
        this.titleSeeInvoiceTextView = (android.widget.TextView) bindings[36];
        this.tvHelpTitle = (android.widget.TextView) bindings[46];
        // Each view that executeBindings writes to, plus the root RelativeLayout at index 0 that
        // no field holds, has its tag cleared once its reference is taken.
        this.bookingExpiredView.setTag(null);
        this.bookingImageView.setTag(null);
        this.genderRoomTextView.setTag(null);
        this.instructionPaymentButton.setTag(null);
        this.invoiceView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The views at indices 11 to 22 are declared after sViewsWithIds but are handled the same
        // way: fetched, cast, and their tag cleared straight away.
        this.invoiceNumberTextView = (android.widget.TextView) bindings[11];
        this.invoiceNumberTextView.setTag(null);
        this.priceTotalTextView = (android.widget.TextView) bindings[12];
        this.priceTotalTextView.setTag(null);
        this.userNameTextView = (android.widget.TextView) bindings[13];
        this.userNameTextView.setTag(null);
        this.phoneTextView = (android.widget.TextView) bindings[14];
        this.phoneTextView.setTag(null);
        this.bookingCodeTextView = (android.widget.TextView) bindings[15];
        this.bookingCodeTextView.setTag(null);
        this.checkInTextView = (android.widget.TextView) bindings[16];
        this.checkInTextView.setTag(null);
        this.checkoutTextView = (android.widget.TextView) bindings[17];
        this.checkoutTextView.setTag(null);
        this.durationTextView = (android.widget.TextView) bindings[18];
        this.durationTextView.setTag(null);
        this.rentTypeTextView = (android.widget.TextView) bindings[19];
        this.rentTypeTextView.setTag(null);
        this.introductionTextView = (android.widget.TextView) bindings[20];
        this.introductionTextView.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.containerLayout.setTag(null);
        this.msgReasonRejectedTextView.setTag(null);
        this.nameKostBookingTextView.setTag(null);
        this.roomBookingTextView.setTag(null);
        this.roomTypeTextView.setTag(null);
        this.searchOtherKostTextView.setTag(null);
        this.statusBookingTextView.setTag(null);
        this.tagFlashSaleTextView.setTag(null);
        this.titleReasonRejectedTextView.setTag(null);
        // Links this binding to its root view so the binding can be looked up from the view again.
        setRootTag(root);
        // Called last, after every field is set, because the rebind it schedules reads those
        // fields; the flag it sets makes the first executeBindings pass fill every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Because 0x800 is part of every group mask in
                // executeBindings, bits that were already pending get refreshed anyway and do not
                // need to be kept.
                mDirtyFlags = 0x800L;
        }
        // requestRebind runs outside the lock, so scheduling the work never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its id. Id 6 is the view model here, and false tells the caller the
        // variable does not belong to this layout. Null is accepted, while an object of another
        // type under id 6 fails at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.UserBookingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.UserBookingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x400 is part of every group mask, so the next pass re-reads all ten LiveData
            // properties from the new view model and re-registers each slot, replacing whatever
            // that slot observed before.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 6 that setVariable accepts, so listeners on this binding hear about the
        // new view model before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n maps to
        // dirty bit 1 << n; for example, a change in slot 7, the room data, sets 0x80. Returning
        // true tells the caller a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                // viewModel.statusBookingColor
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeBookingDataEntity(fieldId);
            case 2 :
                return onChangeBookingDetailResponse(fieldId);
            case 3 :
                return onChangeTitleReasonRejected(fieldId);
            case 4 :
                return onChangeBookingIntroduction(fieldId);
            case 5 :
                return onChangeCheckoutBooking(fieldId);
            case 6 :
                return onChangePaymentBookingEntity(fieldId);
            case 7 :
                return onChangeRoomDataEntity(fieldId);
            case 8 :
                return onChangeUserEntity(fieldId);
            case 9 :
                return onChangeCheckInBooking(fieldId);
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which drives every booking-derived view, including the visibility values
     * computed from several booking flags.
     */
    public final boolean onChangeBookingDataEntity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which the 0xd00 group consumes to fill the user name and phone.
     */
    public final boolean onChangeUserEntity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for the invoice number and the status text.
     */
    public final boolean onChangePaymentBookingEntity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 for the room image, name, gender text, room number and floor.
     */
    public final boolean onChangeRoomDataEntity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which rebuilds only the rejection title text.
     */
    public final boolean onChangeTitleReasonRejected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which refreshes only checkoutTextView.
     */
    public final boolean onChangeCheckoutBooking(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, checked through the 0xe00 mask, which refreshes only checkInTextView.
     */
    public final boolean onChangeCheckInBooking(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which refreshes only introductionTextView.
     */
    public final boolean onChangeBookingIntroduction(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which controls only the flash sale tag's visibility.
     */
    public final boolean onChangeBookingDetailResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost. Bits from 0x1000
        // upward are added only to this local copy and are never stored back.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel cannot mix two
        // models within one pass; that call sets 0x400 and leads to a pass of its own.
        com.weldelin.dabang.viewModels.UserBookingDetailViewModel viewModel = mViewModel;
        // Every value starts as null or false. Each value reaches a view only under the same mask
        // that computed it, so defaults left by a skipped group never reach the screen.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusBookingColor = null;
        java.lang.Integer viewModelStatusBookingColorGetValue = null;
        androidx.lifecycle.LiveData<com.weldelin.dabang.entities.UserBookingDataEntity> viewModelBookingDataEntity = null;
        com.weldelin.dabang.entities.UserBookingDataEntity viewModelBookingDataEntityGetValue = null;
        com.weldelin.dabang.entities.BookingPriceEntity viewModelBookingDataEntityPrices = null;
        com.weldelin.dabang.entities.BookingPriceDetailEntity viewModelBookingPriceTotal = null;
        java.lang.String viewModelBookingPriceTotalPriceTotalString = null;
        java.lang.String viewModelBookingDataEntityCancelReason = null;
        java.lang.String viewModelRentTypeStringBahasa = null;
        java.lang.String viewModelDurationString = null;
        java.lang.String viewModelBookingDataEntityBookingCode = null;
        boolean booleanIsVerified = false;
        boolean booleanIsBookedSuccessfully = false;
        boolean booleanIsConfirmed = false;
        boolean booleanIsValidCancelReason = false;
        boolean booleanIsBookingFailed = false;
        androidx.lifecycle.LiveData<com.weldelin.dabang.network.responses.UserBookingDetailResponse> viewModelBookingDetailResponse = null;
        com.weldelin.dabang.network.responses.UserBookingDetailResponse viewModelBookingDetailResponseGetValue = null;
        com.weldelin.dabang.entities.UserBookingDetailEntity viewModelBookingDetailResponseGetValueGetData = null;
        boolean booleanIsFlashSale = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleReasonRejected = null;
        java.lang.String viewModelTitleReasonRejectedGetValue = null;
        java.lang.String titleReasonRejectedText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBookingIntroduction = null;
        java.lang.String viewModelBookingIntroductionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckoutBooking = null;
        java.lang.String viewModelCheckoutBookingGetValue = null;
        androidx.lifecycle.LiveData<com.weldelin.dabang.entities.DetailTransactionHistoryEntity> viewModelPaymentBookingEntity = null;
        com.weldelin.dabang.entities.DetailTransactionHistoryEntity viewModelPaymentBookingEntityGetValue = null;
        java.lang.String viewModelPaymentBookingEntityGetValueStatus = null;
        java.lang.String viewModelPaymentBookingEntityGetValueInvoiceNumber = null;
        androidx.lifecycle.LiveData<com.weldelin.dabang.entities.BookingDetailEntity> viewModelRoomDataEntity = null;
        com.weldelin.dabang.entities.BookingDetailEntity viewModelRoomDataEntityGetValue = null;
        java.lang.String roomDataEntityGetValueFloor = null;
        java.lang.String roomDataEntityGetValueRoomFloorAndNumber = null;
        com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity viewModelRoomDataEntityGetValuePhoto = null;
        java.lang.String roomDataEntityGetValueName = null;
        java.lang.String roomDataEntityGetValueGenderToString = null;
        java.lang.String roomDataEntityGetValuePhotoLarge = null;
        boolean roomDataEntityGetValueHasFloor = false;
        androidx.lifecycle.LiveData<com.weldelin.dabang.feature.base.entities.UserEntity> viewModelUserEntity = null;
        com.weldelin.dabang.feature.base.entities.UserEntity viewModelUserEntityGetValue = null;
        java.lang.String viewModelUserEntityGetValueName = null;
        java.lang.String viewModelUserEntityGetValuePhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCheckInBooking = null;
        java.lang.String viewModelCheckInBookingGetValue = null;

        // 0xfff covers bits 0 to 11: the ten slots, the view model bit and the full-invalidation
        // bit.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each group mask is its slot bit plus 0x400 and 0x800. For example, 0xc01 is
                // 0x800 | 0x400 | 0x1, so the status color is re-read when slot 0 changed, when
                // the view model was replaced or when everything was invalidated.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusBookingColor
                            viewModelStatusBookingColor = viewModel.getStatusBookingColor();
                        }
                        // Re-registering on each pass of this group keeps slot 0 on whichever
                        // LiveData the current view model returns. With a null view model the slot
                        // observes nothing.
                        updateLiveDataRegistration(0, viewModelStatusBookingColor);


                        if (viewModelStatusBookingColor != null) {
                            // read viewModel.statusBookingColor.getValue()
                            viewModelStatusBookingColorGetValue = viewModelStatusBookingColor.getValue();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bookingDataEntity
                            viewModelBookingDataEntity = viewModel.getBookingDataEntity();
                        }
                        updateLiveDataRegistration(1, viewModelBookingDataEntity);


                        if (viewModelBookingDataEntity != null) {
                            // read viewModel.bookingDataEntity.getValue()
                            viewModelBookingDataEntityGetValue = viewModelBookingDataEntity.getValue();
                        }


                        // A null booking value leaves every derived string null and every boolean
                        // false. That clears the texts and hides every view this group controls,
                        // since each visibility below then ends up false.
                        if (viewModelBookingDataEntityGetValue != null) {
                            // read viewModel.bookingDataEntity.getValue().getPrices()
                            viewModelBookingDataEntityPrices = viewModelBookingDataEntityGetValue.getPrices();
                            // read viewModel.bookingDataEntity.getValue().getCancelReason()
                            viewModelBookingDataEntityCancelReason = viewModelBookingDataEntityGetValue.getCancelReason();
                            // read viewModel.bookingDataEntity.getValue().rentTypeStringBahasa()
                            viewModelRentTypeStringBahasa = viewModelBookingDataEntityGetValue.rentTypeStringBahasa();
                            // read viewModel.bookingDataEntity.getValue().getDurationString()
                            viewModelDurationString = viewModelBookingDataEntityGetValue.getDurationString();
                            // read viewModel.bookingDataEntity.getValue().getBookingCode()
                            viewModelBookingDataEntityBookingCode = viewModelBookingDataEntityGetValue.getBookingCode();
                            // read viewModel.bookingDataEntity.getValue().isVerified()
                            booleanIsVerified = viewModelBookingDataEntityGetValue.isVerified();
                            // read viewModel.bookingDataEntity.getValue().isBookedSuccessfully()
                            booleanIsBookedSuccessfully = viewModelBookingDataEntityGetValue.isBookedSuccessfully();
                            // read viewModel.bookingDataEntity.getValue().isConfirmed()
                            booleanIsConfirmed = viewModelBookingDataEntityGetValue.isConfirmed();
                            // read viewModel.bookingDataEntity.getValue().isValidCancelReason()
                            booleanIsValidCancelReason = viewModelBookingDataEntityGetValue.isValidCancelReason();
                            // read viewModel.bookingDataEntity.getValue().isBookingFailed()
                            booleanIsBookingFailed = viewModelBookingDataEntityGetValue.isBookingFailed();
                        }
                        // Records as a local bit which way isVerified went; 0x10000, meaning not
                        // verified, is what later allows isSuccessfullyCheckIn to be called.
                        if ((dirtyFlags & 0xc02L) != 0) {
                            if (booleanIsVerified) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // Likewise, 0x2000 or 0x1000 records isBookedSuccessfully; the combined
                        // check after this block decides the invoice view's visibility.
                        if ((dirtyFlags & 0xc02L) != 0) {
                            if (booleanIsBookedSuccessfully) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                    // The prices and their total may each be null, and either case leaves the
                    // total string null, which clears priceTotalTextView.
                    if (viewModelBookingDataEntityPrices != null) {
                        // read viewModel.bookingDataEntity.getValue().getPrices().getTotal()
                        viewModelBookingPriceTotal = viewModelBookingDataEntityPrices.getTotal();
                    }


                    if (viewModelBookingPriceTotal != null) {
                        // read viewModel.bookingDataEntity.getValue().getPrices().getTotal().getPriceTotalString()
                        viewModelBookingPriceTotalPriceTotalString = viewModelBookingPriceTotal.getPriceTotalString();
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bookingDetailResponse
                            viewModelBookingDetailResponse = viewModel.getBookingDetailResponse();
                        }
                        // Slot 2 follows the current detail response LiveData the same way slot 0
                        // follows the color.
                        updateLiveDataRegistration(2, viewModelBookingDetailResponse);


                        if (viewModelBookingDetailResponse != null) {
                            // read viewModel.bookingDetailResponse.getValue()
                            viewModelBookingDetailResponseGetValue = viewModelBookingDetailResponse.getValue();
                        }


                        // isFlashSale is read as a boxed value, and safeUnbox turns a missing
                        // response, missing data or a null result into false, so the flash sale
                        // tag shows only when the data says true.
                        if (viewModelBookingDetailResponseGetValue != null) {
                            // read viewModel.bookingDetailResponse.getValue().getData()
                            viewModelBookingDetailResponseGetValueGetData = viewModelBookingDetailResponseGetValue.getData();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingDetailResponse.getValue().getData().isFlashSale())
                        booleanIsFlashSale = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingDetailResponseGetValueGetData != null ? viewModelBookingDetailResponseGetValueGetData.isFlashSale() : null);
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleReasonRejected
                            viewModelTitleReasonRejected = viewModel.getTitleReasonRejected();
                        }
                        updateLiveDataRegistration(3, viewModelTitleReasonRejected);


                        // The label is rebuilt on every pass of this group from a string resource,
                        // looked up through the text view's own Resources, together with the
                        // current reason value.
                        if (viewModelTitleReasonRejected != null) {
                            // read viewModel.titleReasonRejected.getValue()
                            viewModelTitleReasonRejectedGetValue = viewModelTitleReasonRejected.getValue();
                        }


                    // title resource, a space and the reason, followed by ":"
                    titleReasonRejectedText = ViewCacheFactory.concat(this.titleReasonRejectedTextView.getResources().getString(R.string.title_reason_rejected) + " " + viewModelTitleReasonRejectedGetValue, ":");
                }
                // 0xc10 is 0x800 | 0x400 | 0x10, which covers slot 4, the introduction text.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bookingIntroduction
                            viewModelBookingIntroduction = viewModel.getBookingIntroduction();
                        }
                        updateLiveDataRegistration(4, viewModelBookingIntroduction);


                        if (viewModelBookingIntroduction != null) {
                            // read viewModel.bookingIntroduction.getValue()
                            viewModelBookingIntroductionGetValue = viewModelBookingIntroduction.getValue();
                        }
                }
                // 0xc20 is 0x800 | 0x400 | 0x20, which covers slot 5, the checkout text.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkoutBooking
                            viewModelCheckoutBooking = viewModel.getCheckoutBooking();
                        }
                        updateLiveDataRegistration(5, viewModelCheckoutBooking);


                        if (viewModelCheckoutBooking != null) {
                            // read viewModel.checkoutBooking.getValue()
                            viewModelCheckoutBookingGetValue = viewModelCheckoutBooking.getValue();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.paymentBookingEntity
                            viewModelPaymentBookingEntity = viewModel.getPaymentBookingEntity();
                        }
                        updateLiveDataRegistration(6, viewModelPaymentBookingEntity);


                        if (viewModelPaymentBookingEntity != null) {
                            // read viewModel.paymentBookingEntity.getValue()
                            viewModelPaymentBookingEntityGetValue = viewModelPaymentBookingEntity.getValue();
                        }


                        // A null payment value clears both the invoice number and the status text.
                        // The status color is handled separately by slot 0, so a color change
                        // never rewrites the status text.
                        if (viewModelPaymentBookingEntityGetValue != null) {
                            // read viewModel.paymentBookingEntity.getValue().getStatus()
                            viewModelPaymentBookingEntityGetValueStatus = viewModelPaymentBookingEntityGetValue.getStatus();
                            // read viewModel.paymentBookingEntity.getValue().getInvoiceNumber()
                            viewModelPaymentBookingEntityGetValueInvoiceNumber = viewModelPaymentBookingEntityGetValue.getInvoiceNumber();
                        }
                }
                // 0xc80 covers slot 7, and every room-derived text and image comes from this
                // single LiveData value.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.roomDataEntity
                            viewModelRoomDataEntity = viewModel.getRoomDataEntity();
                        }
                        updateLiveDataRegistration(7, viewModelRoomDataEntity);


                        if (viewModelRoomDataEntity != null) {
                            // read viewModel.roomDataEntity.getValue()
                            viewModelRoomDataEntityGetValue = viewModelRoomDataEntity.getValue();
                        }


                        // getPhoto may return null; the large URL then stays null and is still
                        // passed to loadImage below.
                        if (viewModelRoomDataEntityGetValue != null) {
                            // read viewModel.roomDataEntity.getValue().getFloor()
                            roomDataEntityGetValueFloor = viewModelRoomDataEntityGetValue.getFloor();
                            // read viewModel.roomDataEntity.getValue().getRoomFloorAndNumber()
                            roomDataEntityGetValueRoomFloorAndNumber = viewModelRoomDataEntityGetValue.getRoomFloorAndNumber();
                            // read viewModel.roomDataEntity.getValue().getPhoto()
                            viewModelRoomDataEntityGetValuePhoto = viewModelRoomDataEntityGetValue.getPhoto();
                            // read viewModel.roomDataEntity.getValue().getName()
                            roomDataEntityGetValueName = viewModelRoomDataEntityGetValue.getName();
                            // read viewModel.roomDataEntity.getValue().genderToString()
                            roomDataEntityGetValueGenderToString = viewModelRoomDataEntityGetValue.genderToString();
                        }


                        // read viewModel.roomDataEntity.getValue().getFloor().length()
                        int roomDataEntityGetValueFloorLength = roomDataEntityGetValueFloor != null ? roomDataEntityGetValueFloor.length() : 0;
                        // read viewModel.roomDataEntity.getValue().getPhoto().getLarge()
                        roomDataEntityGetValuePhotoLarge = viewModelRoomDataEntityGetValuePhoto != null ? viewModelRoomDataEntityGetValuePhoto.getLarge() : null;
                        // hasFloor is true only for a non-null, non-empty floor string. Floor "3"
                        // gives length 1 and shows roomTypeTextView, while null or "" gives length
                        // 0 and hides it.
                        roomDataEntityGetValueHasFloor = roomDataEntityGetValueFloorLength > 0;
                }
                // 0xd00 is 0x800 | 0x400 | 0x100, which covers slot 8, the user entity.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userEntity
                            viewModelUserEntity = viewModel.getUserEntity();
                        }
                        updateLiveDataRegistration(8, viewModelUserEntity);


                        if (viewModelUserEntity != null) {
                            // read viewModel.userEntity.getValue()
                            viewModelUserEntityGetValue = viewModelUserEntity.getValue();
                        }


                        if (viewModelUserEntityGetValue != null) {
                            // read viewModel.userEntity.getValue().getName()
                            viewModelUserEntityGetValueName = viewModelUserEntityGetValue.getName();
                            // read viewModel.userEntity.getValue().getPhone()
                            viewModelUserEntityGetValuePhone = viewModelUserEntityGetValue.getPhone();
                        }
                }
                // 0xe00 is 0x800 | 0x400 | 0x200, which covers slot 9, the check-in text.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.checkInBooking
                            viewModelCheckInBooking = viewModel.getCheckInBooking();
                        }
                        updateLiveDataRegistration(9, viewModelCheckInBooking);


                        if (viewModelCheckInBooking != null) {
                            // read viewModel.checkInBooking.getValue()
                            viewModelCheckInBookingGetValue = viewModelCheckInBooking.getValue();
                        }
                }
        }
        // isBookedSuccessfully() || isConfirmed()
        boolean booleanIsBookedSuccessfullyOrConfirmed = false;
        if ((dirtyFlags & 0xc02L) != 0) {
                // Runs after the large block because it combines two booking flags. The local bit
                // 0x4000, meaning neither flag is set, is what lets getHasCheckedIn be read below.
                // For example, booked false and confirmed true gives true and sets 0x8000.
                booleanIsBookedSuccessfullyOrConfirmed = booleanIsBookedSuccessfully ? true : booleanIsConfirmed;
            if ((dirtyFlags & 0xc02L) != 0) {
                if (booleanIsBookedSuccessfullyOrConfirmed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // isSuccessfullyCheckIn() is only read when the booking is not verified
        boolean booleanIsSuccessfullyCheckIn = (dirtyFlags & 0x10000L) != 0 && viewModelBookingDataEntityGetValue != null ? viewModelBookingDataEntityGetValue.isSuccessfullyCheckIn() : false;
        // The container shows directly when the booking is verified. When it is not verified, the
        // result falls back to isSuccessfullyCheckIn, which is read above only under bit 0x10000.
        // A null booking value makes both false.
        boolean booleanIsVerifiedOrSuccessfullyCheckIn = false;
        if ((dirtyFlags & 0xc02L) != 0) {
                booleanIsVerifiedOrSuccessfullyCheckIn = booleanIsVerified ? true : booleanIsSuccessfullyCheckIn;
        }
        // getHasCheckedIn() is only read when the booking is neither booked successfully nor confirmed
        boolean invoiceViewVisible = (dirtyFlags & 0x4000L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingDataEntityGetValue != null ? viewModelBookingDataEntityGetValue.getHasCheckedIn() : null) : false;
        // A booking that was booked successfully or confirmed shows the invoice view regardless of
        // getHasCheckedIn. Otherwise the check-in value decides, with a null booking value or null
        // result unboxed to false. For example, booked false, confirmed false and hasCheckedIn
        // true set 0x4000 and make the invoice view visible.
        if ((dirtyFlags & 0xc02L) != 0) {
            if (booleanIsBookedSuccessfullyOrConfirmed) {
                invoiceViewVisible = true;
            }
        } else {
            // Outside this group the value is forced to false, but it is applied only under the
            // same 0xc02 guard below, so the invoice view is then left as it was.
            invoiceViewVisible = false;
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // bookingExpiredView and instructionPaymentButton both follow isConfirmed alone, and
            // the rejection message and its title share isValidCancelReason, so each pair shows
            // and hides together.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.bookingExpiredView, booleanIsConfirmed);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.instructionPaymentButton, booleanIsConfirmed);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.invoiceView, invoiceViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotalTextView, viewModelBookingPriceTotalPriceTotalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingCodeTextView, viewModelBookingDataEntityBookingCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, viewModelDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentTypeTextView, viewModelRentTypeStringBahasa);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.containerLayout, booleanIsVerifiedOrSuccessfullyCheckIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgReasonRejectedTextView, viewModelBookingDataEntityCancelReason);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.msgReasonRejectedTextView, booleanIsValidCancelReason);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.searchOtherKostTextView, booleanIsBookingFailed);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.titleReasonRejectedTextView, booleanIsValidCancelReason);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // loadImage receives the large photo URL, which may be null; roomTypeTextView shows
            // the floor text and is visible only when hasFloor is true.
            com.weldelin.dabang.helper.extensions.TypeKt.loadImage(this.bookingImageView, roomDataEntityGetValuePhotoLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderRoomTextView, roomDataEntityGetValueGenderToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameKostBookingTextView, roomDataEntityGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomBookingTextView, roomDataEntityGetValueRoomFloorAndNumber);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.roomTypeTextView, roomDataEntityGetValueHasFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomTypeTextView, roomDataEntityGetValueFloor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The text of statusBookingTextView comes from the payment entity here, while its
            // color is set further down from slot 0; the two groups run independently of each
            // other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNumberTextView, viewModelPaymentBookingEntityGetValueInvoiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusBookingTextView, viewModelPaymentBookingEntityGetValueStatus);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Name and phone both come from the same user value, so a null user clears both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, viewModelUserEntityGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, viewModelUserEntityGetValuePhone);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Shows the check-in LiveData value as is; a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInTextView, viewModelCheckInBookingGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Shows the checkout LiveData value as is; a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutTextView, viewModelCheckoutBookingGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Shows the introduction LiveData value as is; a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionTextView, viewModelBookingIntroductionGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The color is a boxed Integer that is null when the view model, the LiveData or its
            // value is missing, and it is passed on unchanged.
            com.weldelin.dabang.helper.extensions.TextViewKt.setTextColorResource(this.statusBookingTextView, viewModelStatusBookingColorGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The tag is hidden whenever the response, its data or the flash sale flag is missing,
            // because safeUnbox above turned each of those into false.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.tagFlashSaleTextView, booleanIsFlashSale);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Runs only when slot 3, the view model or a full invalidation is dirty; the
            // visibility of this same view is decided separately by the booking group above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleReasonRejectedTextView, titleReasonRejectedText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.statusBookingColor
        flag 1 (0x2L): viewModel.bookingDataEntity
        flag 2 (0x4L): viewModel.bookingDetailResponse
        flag 3 (0x8L): viewModel.titleReasonRejected
        flag 4 (0x10L): viewModel.bookingIntroduction
        flag 5 (0x20L): viewModel.checkoutBooking
        flag 6 (0x40L): viewModel.paymentBookingEntity
        flag 7 (0x80L): viewModel.roomDataEntity
        flag 8 (0x100L): viewModel.userEntity
        flag 9 (0x200L): viewModel.checkInBooking
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): bookingDataEntity.isBookedSuccessfully() is false
        flag 13 (0x2000L): bookingDataEntity.isBookedSuccessfully() is true
        flag 14 (0x4000L): isBookedSuccessfully() || isConfirmed() is false
        flag 15 (0x8000L): isBookedSuccessfully() || isConfirmed() is true
        flag 16 (0x10000L): bookingDataEntity.isVerified() is false
        flag 17 (0x20000L): bookingDataEntity.isVerified() is true
    flag mapping end*/
}
