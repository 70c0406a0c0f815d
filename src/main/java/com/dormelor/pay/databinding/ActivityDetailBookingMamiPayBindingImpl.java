/*
 * Binds the booking detail screen's views to a DetailBookingViewModel and sends its clicks to a
 * DetailBookingMamiPayActivity. Setting either variable, or a change in one of the LiveData values
 * the view model exposes, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, recomputes only the values whose mask overlaps them, and writes
 * only the matching views. The booking model drives most texts, visibility toggles and image URLs,
 * the loading flag drives the loading view, and the data reason chooses between a reject reason
 * and the renter note. Thirteen click listeners are attached once, and all of them call one
 * dispatcher that reads the activity and the current booking value at click time.
 */
package com.dormelor.pay.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.helpers.ContextExtensionKt;
import com.dormelor.pay.helpers.TextViewExtensionKt;
import com.dormelor.pay.models.BookingModel;
import com.dormelor.pay.models.FlashSalePriceModel;
import com.dormelor.pay.models.PhotoUrlModel;
import com.dormelor.pay.models.RoomNumberModel;
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity;
import com.dormelor.pay.viewModels.DetailBookingViewModel;

public class ActivityDetailBookingMamiPayBindingImpl extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {
    /**
     * Each public view field is taken from the bindings array at a fixed index and cast to its
     * layout type. Indices 0 to 44 hold the root and the views the constructor finds by binding
     * tag. Indices 45 to 79 hold views found by id through sViewsWithIds. Changing the layout
     * means these indices and the casts must still match.
     */
    @NonNull
    public final android.widget.LinearLayout aboutRenterView;
    @NonNull
    public final android.widget.Button acceptButton;
    @NonNull
    public final android.widget.Button callButton;
    @NonNull
    public final android.widget.Button chatButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV contactCsButton;
    @NonNull
    public final android.widget.RelativeLayout contactCsView;
    @NonNull
    public final android.widget.TextView countRenterTextView;
    @NonNull
    public final android.view.View cut2View;
    @NonNull
    public final android.view.View cut3View;
    @NonNull
    public final android.view.View cut4View;
    @NonNull
    public final android.view.View cut5View;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateBookingView;
    @NonNull
    public final android.widget.TextView dateOrderTextView;
    @NonNull
    public final android.widget.LinearLayout detailBookView;
    @NonNull
    public final android.widget.RelativeLayout detailBookingView;
    @NonNull
    public final android.widget.LinearLayout detailProfileView;
    @NonNull
    public final android.widget.Button directionChatButton;
    @NonNull
    public final android.widget.LinearLayout directionChatLayout;
    @NonNull
    public final android.widget.TextView disclaimerTextView;
    @NonNull
    public final android.widget.LinearLayout disclaimerView;
    @NonNull
    public final android.widget.TextView discountTextView;
    @NonNull
    public final android.widget.TextView floorNumberTextView;
    @NonNull
    public final android.widget.TextView goldPlusLabelWithoutElipsis;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconDisclaimerImageView;
    @NonNull
    public final android.widget.TextView idBookingTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView identityCardImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView identityCardTextView;
    @NonNull
    public final android.widget.TextView infoBookingTextView;
    @NonNull
    public final android.widget.TextView jobStatusTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView ktpImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftLine;
    @NonNull
    public final android.widget.Button lihatPembayaranButton;
    @NonNull
    public final android.widget.LinearLayout lihatPembayaranLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiScrollView mainDetailScrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView manageByLabelTextView;
    @NonNull
    public final android.widget.LinearLayout needKonfirmasiLayout;
    @NonNull
    public final android.widget.TextView parentNameTextView;
    @NonNull
    public final android.widget.TextView parentPhoneTextView;
    @NonNull
    public final android.widget.LinearLayout phoneDisclaimerOneView;
    @NonNull
    public final android.widget.LinearLayout phoneDisclaimerTwoView;
    @NonNull
    public final android.widget.TextView phoneNumberTextView;
    @NonNull
    public final android.widget.LinearLayout photoDisclaimerView;
    @NonNull
    public final android.widget.TextView priceFlashSaleTextView;
    @NonNull
    public final android.widget.LinearLayout priceSaleDisclaimerView;
    @NonNull
    public final android.widget.Button rejectButton;
    @NonNull
    public final android.widget.TextView renterMarriedTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightLine;
    @NonNull
    public final android.widget.TextView roomCountLeftTextView;
    @NonNull
    public final android.widget.TextView roomGenderTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView roomImageView;
    @NonNull
    public final android.widget.TextView roomNameTextView;
    @NonNull
    public final android.widget.TextView roomNumberTextView;
    @NonNull
    public final android.widget.TextView roomPriceTextView;
    @NonNull
    public final android.widget.Button seeContractButton;
    @NonNull
    public final android.widget.LinearLayout seeContractLayout;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView selfieImageView;
    @NonNull
    public final android.widget.TextView statusDetailTextView;
    @NonNull
    public final android.widget.TextView tagFlashSaleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tenantView;
    @NonNull
    public final android.widget.TextView titleDateOrderTextView;
    @NonNull
    public final android.widget.TextView titleNoteRenterTextView;
    @NonNull
    public final android.widget.TextView titleOrderedPropertyTextView;
    @NonNull
    public final android.widget.TextView titleStatusRenterTextView;
    @NonNull
    public final android.widget.TextView toEditAllotmentTextView;
    @NonNull
    public final android.view.View toolbarDetailBooking;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView userImageView;
    @NonNull
    public final android.widget.TextView userNameTextView;
    @NonNull
    public final android.widget.TextView workplaceTextView;
    /**
     * Receives every click action and formats the two phone-number texts. While it is null, those
     * texts bind as null and every click case does nothing, because each case checks it first.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity mActivity;
    /**
     * Supplies the LiveData this binding observes. While it is null, the booking fields start out
     * null or false, so the text fields that have an empty fallback show msg_empty, and clicks
     * that need booking data do nothing.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.DetailBookingViewModel mViewModel;

    /**
     * Null, so mapBindings receives no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 45 to 79, so mapBindings can place views that carry an id but
     * no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 booking LiveData, 0x2 loading, 0x4 data reason, 0x8 slot-3 reason,
     * 0x10 activity, 0x20 view model, 0x40 full rebind. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x40 before any bind runs. Every later write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Private views that are reached only through their binding tag. The two frames receive the
     * ID-photo and selfie clicks, and the text views show gender, marital status, email, check-in
     * date, check-out date and duration.
     */
    @NonNull
    private final android.widget.FrameLayout frameLayoutOne;
    @NonNull
    private final android.widget.FrameLayout frameLayoutTwo;
    @NonNull
    private final android.widget.TextView genderTextView;
    @NonNull
    private final android.widget.TextView maritalStatusTextView;
    @NonNull
    private final android.widget.TextView emailTextView;
    @NonNull
    private final android.widget.TextView checkinDateTextView;
    @NonNull
    private final android.widget.TextView checkoutDateTextView;
    @NonNull
    private final android.widget.TextView durationTextView;
    /**
     * Each listener is an OnClickListener built with this binding and a source id from 1 to 13,
     * and a click hands that id to _internalCallbackOnClick. They are created once in the
     * constructor and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallbackRejectBooking;
    @Nullable
    private final View.OnClickListener mCallbackDirectionChat;
    @Nullable
    private final View.OnClickListener mCallbackAcceptBooking;
    @Nullable
    private final View.OnClickListener mCallbackSeeContract;
    @Nullable
    private final View.OnClickListener mCallbackEmail;
    @Nullable
    private final View.OnClickListener mCallbackParentPhone;
    @Nullable
    private final View.OnClickListener mCallbackIdPhoto;
    @Nullable
    private final View.OnClickListener mCallbackRoomAllotment;
    @Nullable
    private final View.OnClickListener mCallbackSelfiePhoto;
    @Nullable
    private final View.OnClickListener mCallbackChat;
    @Nullable
    private final View.OnClickListener mCallbackSeePayment;
    @Nullable
    private final View.OnClickListener mCallbackPhoneNumber;
    @Nullable
    private final View.OnClickListener mCallbackCall;

    static {
        sIncludes = null;
        // Each entry pairs a layout id with the array index the constructor reads that view from,
        // continuing after the 45 tagged slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.toolbarDetailBooking, 45);
        sViewsWithIds.put(com.dormelor.pay.R.id.mainDetailScrollView, 46);
        sViewsWithIds.put(com.dormelor.pay.R.id.leftLine, 47);
        sViewsWithIds.put(com.dormelor.pay.R.id.rightLine, 48);
        sViewsWithIds.put(com.dormelor.pay.R.id.manageByLabelTextView, 49);
        sViewsWithIds.put(com.dormelor.pay.R.id.dateBookingView, 50);
        sViewsWithIds.put(com.dormelor.pay.R.id.linearLayout2, 51);
        sViewsWithIds.put(com.dormelor.pay.R.id.titleDateOrderTextView, 52);
        sViewsWithIds.put(com.dormelor.pay.R.id.detailBookView, 53);
        sViewsWithIds.put(com.dormelor.pay.R.id.cut2View, 54);
        sViewsWithIds.put(com.dormelor.pay.R.id.constraintLayout6, 55);
        sViewsWithIds.put(com.dormelor.pay.R.id.titleOrderedPropertyTextView, 56);
        sViewsWithIds.put(com.dormelor.pay.R.id.roomNumberTextView, 57);
        sViewsWithIds.put(com.dormelor.pay.R.id.floorNumberTextView, 58);
        sViewsWithIds.put(com.dormelor.pay.R.id.cut3View, 59);
        sViewsWithIds.put(com.dormelor.pay.R.id.tenantView, 60);
        sViewsWithIds.put(com.dormelor.pay.R.id.identityCardImageView, 61);
        sViewsWithIds.put(com.dormelor.pay.R.id.identityCardTextView, 62);
        sViewsWithIds.put(com.dormelor.pay.R.id.linearLayout3, 63);
        sViewsWithIds.put(com.dormelor.pay.R.id.aboutRenterView, 64);
        sViewsWithIds.put(com.dormelor.pay.R.id.photoDisclaimerView, 65);
        sViewsWithIds.put(com.dormelor.pay.R.id.ktpImageView, 66);
        sViewsWithIds.put(com.dormelor.pay.R.id.selfieImageView, 67);
        sViewsWithIds.put(com.dormelor.pay.R.id.iconDisclaimerImageView, 68);
        sViewsWithIds.put(com.dormelor.pay.R.id.disclaimerTextView, 69);
        sViewsWithIds.put(com.dormelor.pay.R.id.cut4View, 70);
        sViewsWithIds.put(com.dormelor.pay.R.id.detailProfileView, 71);
        sViewsWithIds.put(com.dormelor.pay.R.id.cut5View, 72);
        sViewsWithIds.put(com.dormelor.pay.R.id.infoBookingTextView, 73);
        sViewsWithIds.put(com.dormelor.pay.R.id.needKonfirmasiLayout, 74);
        sViewsWithIds.put(com.dormelor.pay.R.id.lihatPembayaranLayout, 75);
        sViewsWithIds.put(com.dormelor.pay.R.id.directionChatLayout, 76);
        sViewsWithIds.put(com.dormelor.pay.R.id.seeContractLayout, 77);
        sViewsWithIds.put(com.dormelor.pay.R.id.contactCsView, 78);
        sViewsWithIds.put(com.dormelor.pay.R.id.contactCsButton, 79);
    }

    /**
     * mapBindings walks the root view and fills an 80-slot array, using binding tags for slots 0
     * to 44 and sViewsWithIds for the rest. The private constructor then reads each view from that
     * array.
     */
    public ActivityDetailBookingMamiPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBookingMamiPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of local observable slots, matching the registrations 0 to 3
        // that executeBindings makes and that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        this.aboutRenterView = (android.widget.LinearLayout) bindings[64];
        this.acceptButton = (android.widget.Button) bindings[40];
        this.callButton = (android.widget.Button) bindings[23];
        this.chatButton = (android.widget.Button) bindings[22];
        this.constraintLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[55];
        this.contactCsButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[79];
        this.contactCsView = (android.widget.RelativeLayout) bindings[78];
        this.countRenterTextView = (android.widget.TextView) bindings[29];
        this.cut2View = (android.view.View) bindings[54];
        this.cut3View = (android.view.View) bindings[59];
        this.cut4View = (android.view.View) bindings[70];
        this.cut5View = (android.view.View) bindings[72];
        this.dateBookingView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[50];
        this.dateOrderTextView = (android.widget.TextView) bindings[3];
        this.detailBookView = (android.widget.LinearLayout) bindings[53];
        this.detailBookingView = (android.widget.RelativeLayout) bindings[0];
        this.detailProfileView = (android.widget.LinearLayout) bindings[71];
        this.directionChatButton = (android.widget.Button) bindings[42];
        this.directionChatLayout = (android.widget.LinearLayout) bindings[76];
        this.disclaimerTextView = (android.widget.TextView) bindings[69];
        this.disclaimerView = (android.widget.LinearLayout) bindings[28];
        this.discountTextView = (android.widget.TextView) bindings[14];
        this.floorNumberTextView = (android.widget.TextView) bindings[58];
        this.goldPlusLabelWithoutElipsis = (android.widget.TextView) bindings[12];
        this.iconDisclaimerImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[68];
        this.idBookingTextView = (android.widget.TextView) bindings[1];
        this.identityCardImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[61];
        this.identityCardTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[62];
        this.infoBookingTextView = (android.widget.TextView) bindings[73];
        this.jobStatusTextView = (android.widget.TextView) bindings[33];
        this.ktpImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[66];
        this.leftLine = (androidx.constraintlayout.widget.Guideline) bindings[47];
        this.lihatPembayaranButton = (android.widget.Button) bindings[41];
        this.lihatPembayaranLayout = (android.widget.LinearLayout) bindings[75];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[51];
        this.linearLayout3 = (android.widget.LinearLayout) bindings[63];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[44];
        this.mainDetailScrollView = (com.dormelor.pay.ui.views.MamiScrollView) bindings[46];
        this.manageByLabelTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[49];
        this.needKonfirmasiLayout = (android.widget.LinearLayout) bindings[74];
        this.parentNameTextView = (android.widget.TextView) bindings[36];
        this.parentPhoneTextView = (android.widget.TextView) bindings[37];
        this.phoneDisclaimerOneView = (android.widget.LinearLayout) bindings[21];
        this.phoneDisclaimerTwoView = (android.widget.LinearLayout) bindings[38];
        this.phoneNumberTextView = (android.widget.TextView) bindings[20];
        this.photoDisclaimerView = (android.widget.LinearLayout) bindings[65];
        this.priceFlashSaleTextView = (android.widget.TextView) bindings[15];
        this.priceSaleDisclaimerView = (android.widget.LinearLayout) bindings[17];
        this.rejectButton = (android.widget.Button) bindings[39];
        this.renterMarriedTextView = (android.widget.TextView) bindings[30];
        this.rightLine = (androidx.constraintlayout.widget.Guideline) bindings[48];
        this.roomCountLeftTextView = (android.widget.TextView) bindings[7];
        this.roomGenderTextView = (android.widget.TextView) bindings[9];
        this.roomImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[8];
        this.roomNameTextView = (android.widget.TextView) bindings[10];
        this.roomNumberTextView = (android.widget.TextView) bindings[57];
        this.roomPriceTextView = (android.widget.TextView) bindings[16];
        this.seeContractButton = (android.widget.Button) bindings[43];
        this.seeContractLayout = (android.widget.LinearLayout) bindings[77];
        this.selfieImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[67];
        this.statusDetailTextView = (android.widget.TextView) bindings[2];
        this.tagFlashSaleTextView = (android.widget.TextView) bindings[13];
        this.tenantView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[60];
        this.titleDateOrderTextView = (android.widget.TextView) bindings[52];
        this.titleNoteRenterTextView = (android.widget.TextView) bindings[25];
        this.titleOrderedPropertyTextView = (android.widget.TextView) bindings[56];
        this.titleStatusRenterTextView = (android.widget.TextView) bindings[24];
        this.toEditAllotmentTextView = (android.widget.TextView) bindings[11];
        this.toolbarDetailBooking = (android.view.View) bindings[45];
        this.userImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[18];
        this.userNameTextView = (android.widget.TextView) bindings[19];
        this.workplaceTextView = (android.widget.TextView) bindings[34];
        // Clears the binding tag that mapBindings used to locate each view in slots 0 to 44.
        this.acceptButton.setTag(null);
        this.callButton.setTag(null);
        this.chatButton.setTag(null);
        this.countRenterTextView.setTag(null);
        this.dateOrderTextView.setTag(null);
        this.detailBookingView.setTag(null);
        this.directionChatButton.setTag(null);
        this.disclaimerView.setTag(null);
        this.discountTextView.setTag(null);
        this.goldPlusLabelWithoutElipsis.setTag(null);
        this.idBookingTextView.setTag(null);
        this.jobStatusTextView.setTag(null);
        this.lihatPembayaranButton.setTag(null);
        this.loadingView.setTag(null);
        // The private views are cast from their slots and untagged the same way as the public
        // ones.
        this.frameLayoutOne = (android.widget.FrameLayout) bindings[26];
        this.frameLayoutOne.setTag(null);
        this.frameLayoutTwo = (android.widget.FrameLayout) bindings[27];
        this.frameLayoutTwo.setTag(null);
        this.genderTextView = (android.widget.TextView) bindings[31];
        this.genderTextView.setTag(null);
        this.maritalStatusTextView = (android.widget.TextView) bindings[32];
        this.maritalStatusTextView.setTag(null);
        this.emailTextView = (android.widget.TextView) bindings[35];
        this.emailTextView.setTag(null);
        this.checkinDateTextView = (android.widget.TextView) bindings[4];
        this.checkinDateTextView.setTag(null);
        this.checkoutDateTextView = (android.widget.TextView) bindings[5];
        this.checkoutDateTextView.setTag(null);
        this.durationTextView = (android.widget.TextView) bindings[6];
        this.durationTextView.setTag(null);
        this.parentNameTextView.setTag(null);
        this.parentPhoneTextView.setTag(null);
        this.phoneDisclaimerOneView.setTag(null);
        this.phoneDisclaimerTwoView.setTag(null);
        this.phoneNumberTextView.setTag(null);
        this.priceFlashSaleTextView.setTag(null);
        this.priceSaleDisclaimerView.setTag(null);
        this.rejectButton.setTag(null);
        this.renterMarriedTextView.setTag(null);
        this.roomCountLeftTextView.setTag(null);
        this.roomGenderTextView.setTag(null);
        this.roomImageView.setTag(null);
        this.roomNameTextView.setTag(null);
        this.roomPriceTextView.setTag(null);
        this.seeContractButton.setTag(null);
        this.statusDetailTextView.setTag(null);
        this.tagFlashSaleTextView.setTag(null);
        this.titleNoteRenterTextView.setTag(null);
        this.titleStatusRenterTextView.setTag(null);
        this.toEditAllotmentTextView.setTag(null);
        this.userImageView.setTag(null);
        this.userNameTextView.setTag(null);
        this.workplaceTextView.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the root view.
        setRootTag(root);
        // listeners
        mCallbackRejectBooking = new OnClickListener(this, 9);
        // Each source id ties a listener to one case of _internalCallbackOnClick: 1 allotment, 2
        // phone, 3 chat, 4 call, 5 ID photo, 6 selfie, 7 email, 8 parent phone, 9 reject, 10
        // accept, 11 payment, 12 direction chat, 13 contract. Reusing an id would send two buttons
        // to the same action.
        mCallbackDirectionChat = new OnClickListener(this, 12);
        mCallbackAcceptBooking = new OnClickListener(this, 10);
        mCallbackSeeContract = new OnClickListener(this, 13);
        mCallbackEmail = new OnClickListener(this, 7);
        mCallbackParentPhone = new OnClickListener(this, 8);
        mCallbackIdPhoto = new OnClickListener(this, 5);
        mCallbackRoomAllotment = new OnClickListener(this, 1);
        mCallbackSelfiePhoto = new OnClickListener(this, 6);
        mCallbackChat = new OnClickListener(this, 3);
        mCallbackSeePayment = new OnClickListener(this, 11);
        mCallbackPhoneNumber = new OnClickListener(this, 2);
        mCallbackCall = new OnClickListener(this, 4);
        // Schedules the first full bind, so the listeners and every view are written on the first
        // executeBindings pass, even before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x40 is part of every mask executeBindings tests (0x7f,
     * 0x71, 0x61, 0x62, 0x6d, 0x64), so any narrower bits still pending are already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks every binding as dirty
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is still waiting. executeBindings resets the flags to zero when it
     * takes them.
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
     * Sends a variable to its typed setter by BR id and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.DetailBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which only the 0x7f and 0x71 masks include. A new activity therefore
     * recomputes the booking block and the two phone-number texts, but not the booking details
     * written under 0x61.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind schedules the pass that applies it.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which appears in every block mask. A new view model recomputes every value
     * and re-registers slots 0 to 2 against its getters, plus slot 3 when a data reason exists.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DetailBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration: 0 booking model, 1 loading, 2 data reason, 3 reject reason. A
     * true return marks that a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBookingModelChanged((androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.BookingModel>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onDataReasonChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onRejectReasonChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1, and any other field id returns false. Bit
     * 0x1 feeds the 0x71, 0x61 and 0x6d masks, so a new booking value refreshes the details, the
     * phone texts and the renter note.
     */
    private boolean onBookingModelChanged(androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.BookingModel> ViewModelBookingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in the 0x62 mask, so a loading change rewrites just the loading view.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x6d and 0x64 masks: the data reason is read again, the status title is
     * chosen again and the renter note is rebound.
     */
    private boolean onDataReasonChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the 0x6d mask, which evaluates the data reason again and rewrites the
     * renter note.
     */
    private boolean onRejectReasonChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRejectReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass: take the flags, derive values in blocks gated by masks, then write views
     * under the same masks. A mask is a union of change bits; for example, 0x61 = 0x40 | 0x20 |
     * 0x1 means a full rebind, a new view model or a new booking value. Values a block skips stay
     * null or false, and their views are not written because each write uses the same mask. Bits
     * above 0x40 are set only in the local copy, to carry branch choices from one block to a later
     * one in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass uses a single activity and
        // view model even if a setter runs meanwhile.
        DetailBookingMamiPayActivity activity = mActivity;
        DetailBookingViewModel viewModel = mViewModel;
        // Adds the activity bit 0x10 to the booking bits, because the phone texts come from
        // activity methods that take booking data.
        long dirtyBookingModel = dirtyFlags & 0x71L;
        Boolean showPhoneNumber;
        String duration;
        boolean nameEmpty;
        boolean roomPriceEmpty;
        boolean maritalStatusEmpty;
        boolean genderEmpty;
        boolean parentNameEmpty;
        String dashWorkplace;
        boolean needShowEditTenant;
        String statusLabel;
        boolean renterMarriedCouple;
        String flashSalePriceText;
        String roomPhotoSmall;
        boolean showStatusLabel;
        String roomNameAndLocation;
        boolean isLoading;
        boolean isFlashSale;
        String checkoutDateFormatted;
        boolean parentPhoneEmpty;
        String name;
        String bookingIdText;
        String requestDateFormatted;
        boolean flashDiscountValid;
        String photoSmall;
        Integer roomAvailable;
        String renterCount;
        String roomPrice;
        String phoneNumberText;
        boolean isGoldPlus;
        boolean emailEmpty;
        MutableLiveData<BookingModel> bookingModel;
        boolean hasDataReason;
        boolean needShowPhotoDisclaimerView;
        String percentage;
        String roomGender;
        String titleStatusText;
        String checkinDateFormatted;
        String jobDash;
        String email;
        String parentName;
        String maritalStatus;
        String gender;
        BookingModel bookingModelValue;
        boolean showPhoneDisclaimer;
        // 0x7f covers all seven change bits. When none is set, every value falls to its default
        // and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Runs for the booking, view model, activity or full-rebind bits. It reads the
            // LiveData holder once and keeps both the holder and its current value.
            if (dirtyBookingModel != 0) {
                if (viewModel != null) {
                    // read viewModel.bookingModel
                    bookingModel = viewModel.getBookingModel();
                } else {
                    bookingModel = null;
                }
                // Registering the holder in slot 0 makes later value changes reach
                // onBookingModelChanged. A null holder drops any earlier observation in that slot.
                updateLiveDataRegistration(0, bookingModel);
                if (bookingModel != null) {
                    // read viewModel.bookingModel.getValue()
                    bookingModelValue = bookingModel.getValue();
                } else {
                    bookingModelValue = null;
                }
                // 0x61 leaves out the activity bit, so a change of activity alone leaves every
                // booking detail untouched.
                long dirtyBookingDetails = dirtyFlags & 0x61L;
                if (dirtyBookingDetails != 0) {
                    Boolean flashSale;
                    RoomNumberModel roomAllotment;
                    PhotoUrlModel photo;
                    FlashSalePriceModel flashSalePrice;
                    boolean hideStatusLabel;
                    PhotoUrlModel roomPhoto;
                    String bookingId;
                    // Reads every detail field from the booking value. Without a value, all
                    // references are null and all flags false.
                    if (bookingModelValue != null) {
                        name = bookingModelValue.getName();
                        checkoutDateFormatted = bookingModelValue.getCheckoutDateFormatted();
                        roomGender = bookingModelValue.getRoomGender();
                        roomPrice = bookingModelValue.getRoomPrice();
                        maritalStatus = bookingModelValue.getMaritalStatus();
                        bookingId = bookingModelValue.getBookingId();
                        roomAvailable = bookingModelValue.getRoomAvailable();
                        dashWorkplace = bookingModelValue.getDashWorkplace();
                        flashSale = bookingModelValue.isFlashSale();
                        requestDateFormatted = bookingModelValue.getRequestDateFormatted();
                        showPhoneNumber = bookingModelValue.isShowPhoneNumber();
                        needShowEditTenant = bookingModelValue.isNeedShowEditTenant();
                        roomAllotment = bookingModelValue.getRoomAllotment();
                        flashDiscountValid = bookingModelValue.isFlashDiscountValid();
                        statusLabel = bookingModelValue.getStatusLabel();
                        email = bookingModelValue.getEmail();
                        renterMarriedCouple = bookingModelValue.isRenterMarriedCouple();
                        gender = bookingModelValue.getGender();
                        needShowPhotoDisclaimerView = bookingModelValue.isNeedShowPhotoDisclaimerView();
                        duration = bookingModelValue.getDuration();
                        photo = bookingModelValue.getPhoto();
                        flashSalePrice = bookingModelValue.getFlashSale();
                        hideStatusLabel = bookingModelValue.hideStatusLabel();
                        renterCount = bookingModelValue.getRenterCount();
                        roomPhoto = bookingModelValue.getRoomPhoto();
                        checkinDateFormatted = bookingModelValue.getCheckinDateFormatted();
                        roomNameAndLocation = bookingModelValue.getRoomNameAndLocation();
                        parentName = bookingModelValue.getParentName();
                        jobDash = bookingModelValue.getJobDash();
                    } else {
                        name = null;
                        bookingId = null;
                        checkoutDateFormatted = null;
                        roomGender = null;
                        roomPrice = null;
                        maritalStatus = null;
                        roomAvailable = null;
                        dashWorkplace = null;
                        flashSale = null;
                        requestDateFormatted = null;
                        showPhoneNumber = null;
                        needShowEditTenant = false;
                        roomAllotment = null;
                        flashDiscountValid = false;
                        statusLabel = null;
                        email = null;
                        renterMarriedCouple = false;
                        gender = null;
                        needShowPhotoDisclaimerView = false;
                        duration = null;
                        photo = null;
                        flashSalePrice = null;
                        hideStatusLabel = false;
                        renterCount = null;
                        roomPhoto = null;
                        checkinDateFormatted = null;
                        roomNameAndLocation = null;
                        parentName = null;
                        jobDash = null;
                    }
                    // These empty tests feed the msg_empty fallback applied after the blocks.
                    // TextUtils.isEmpty treats null as empty, so a missing booking shows msg_empty
                    // in these fields.
                    nameEmpty = TextUtils.isEmpty(name);
                    roomPriceEmpty = TextUtils.isEmpty(roomPrice);
                    maritalStatusEmpty = TextUtils.isEmpty(maritalStatus);
                    // Concatenating with an empty string gives text for any id; a null id becomes
                    // the text null.
                    bookingIdText = "" + bookingId;
                    // safeUnbox turns a null Boolean into false, so a missing flash-sale flag
                    // hides the flash-sale tag.
                    isFlashSale = ViewDataBinding.safeUnbox(flashSale);
                    boolean showPhone = ViewDataBinding.safeUnbox(showPhoneNumber);
                    emailEmpty = TextUtils.isEmpty(email);
                    genderEmpty = TextUtils.isEmpty(gender);
                    showStatusLabel = !hideStatusLabel;
                    parentNameEmpty = TextUtils.isEmpty(parentName);
                    // These bits record in the local copy which branch each empty test chose. The
                    // fallback step later reads the booleans directly, and this condition always
                    // holds inside this block.
                    if (dirtyBookingDetails != 0) {
                        dirtyFlags |= nameEmpty ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        dirtyFlags |= roomPriceEmpty ? 1024L : 512L;
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        dirtyFlags |= maritalStatusEmpty ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        dirtyFlags |= emailEmpty ? 256L : 128L;
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        dirtyFlags |= genderEmpty ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        dirtyFlags |= parentNameEmpty ? 1048576L : 524288L;
                    }
                    // The Gold Plus flag comes from the room allotment. With no allotment, the
                    // null unboxes to false and the label is hidden.
                    Boolean goldPlus = roomAllotment != null ? roomAllotment.isGoldPlus() : null;
                    if (photo != null) {
                        photoSmall = photo.getSmall();
                    } else {
                        photoSmall = null;
                    }
                    // Without flash-sale data, the rent price defaults to 0 and the percentage to
                    // null. The price text is still built but is shown only when
                    // flashDiscountValid is true.
                    int rentPrice;
                    if (flashSalePrice != null) {
                        percentage = flashSalePrice.getPercentage();
                        rentPrice = flashSalePrice.getRentPrice();
                    } else {
                        percentage = null;
                        rentPrice = 0;
                    }
                    if (roomPhoto != null) {
                        roomPhotoSmall = roomPhoto.getSmall();
                    } else {
                        roomPhotoSmall = null;
                    }
                    // Disclaimer visibility is the inverse of showPhoneNumber. A null or false
                    // flag unboxes to false, inverts to true, and both phone disclaimer views
                    // appear.
                    boolean hidePhoneNumber = !showPhone;
                    isGoldPlus = ViewDataBinding.safeUnbox(goldPlus);
                    String formattedRentPrice = ContextExtensionKt.formatPrice(rentPrice);
                    showPhoneDisclaimer = ViewDataBinding.safeUnbox(Boolean.valueOf(hidePhoneNumber));
                    // The Rp prefix goes before whatever formatPrice returns for the rent price,
                    // including the 0 default.
                    flashSalePriceText = "Rp" + formattedRentPrice;
                } else {
                    // Reached when only the activity bit overlaps 0x71. The booking details keep
                    // their defaults and are not written in this pass.
                    flashSalePriceText = null;
                    name = null;
                    bookingIdText = null;
                    isFlashSale = false;
                    showPhoneDisclaimer = false;
                    emailEmpty = false;
                    isGoldPlus = false;
                    photoSmall = null;
                    checkoutDateFormatted = null;
                    roomGender = null;
                    roomPrice = null;
                    maritalStatus = null;
                    roomAvailable = null;
                    dashWorkplace = null;
                    genderEmpty = false;
                    requestDateFormatted = null;
                    showPhoneNumber = null;
                    needShowEditTenant = false;
                    percentage = null;
                    flashDiscountValid = false;
                    statusLabel = null;
                    email = null;
                    renterMarriedCouple = false;
                    gender = null;
                    needShowPhotoDisclaimerView = false;
                    duration = null;
                    roomPhotoSmall = null;
                    showStatusLabel = false;
                    renterCount = null;
                    checkinDateFormatted = null;
                    roomNameAndLocation = null;
                    parentName = null;
                    jobDash = null;
                    nameEmpty = false;
                    roomPriceEmpty = false;
                    maritalStatusEmpty = false;
                    parentNameEmpty = false;
                }
                // Read outside the details block, so an activity-only change still has the phone
                // data the activity formatting methods need.
                String parentPhoneNumber;
                Boolean showPhoneNumberForActivity;
                if (bookingModelValue != null) {
                    parentPhoneNumber = bookingModelValue.getParentPhoneNumber();
                    showPhoneNumberForActivity = bookingModelValue.isShowPhoneNumber();
                } else {
                    parentPhoneNumber = null;
                    showPhoneNumberForActivity = null;
                }
                parentPhoneEmpty = TextUtils.isEmpty(parentPhoneNumber);
                boolean showPhone = ViewDataBinding.safeUnbox(showPhoneNumberForActivity);
                // This condition always holds here. 0x20000 marks a non-empty parent phone, which
                // later triggers the activity call that formats it. 0x40000 marks an empty one,
                // which later falls back to msg_empty.
                if ((dirtyFlags & 0x71L) != 0) {
                    if (parentPhoneEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // bindingPhoneNumber receives the show flag, with null unboxed to false. The text
                // stays null while no activity is set.
                if (activity != null) {
                    phoneNumberText = activity.bindingPhoneNumber(showPhone);
                } else {
                    phoneNumberText = null;
                }
            } else {
                flashSalePriceText = null;
                parentPhoneEmpty = false;
                bookingModel = null;
                bookingModelValue = null;
                phoneNumberText = null;
                name = null;
                bookingIdText = null;
                isFlashSale = false;
                showPhoneDisclaimer = false;
                emailEmpty = false;
                isGoldPlus = false;
                photoSmall = null;
                checkoutDateFormatted = null;
                roomGender = null;
                roomPrice = null;
                maritalStatus = null;
                roomAvailable = null;
                dashWorkplace = null;
                genderEmpty = false;
                requestDateFormatted = null;
                showPhoneNumber = null;
                needShowEditTenant = false;
                percentage = null;
                flashDiscountValid = false;
                statusLabel = null;
                email = null;
                renterMarriedCouple = false;
                gender = null;
                needShowPhotoDisclaimerView = false;
                duration = null;
                roomPhotoSmall = null;
                showStatusLabel = false;
                renterCount = null;
                checkinDateFormatted = null;
                roomNameAndLocation = null;
                parentName = null;
                jobDash = null;
                nameEmpty = false;
                roomPriceEmpty = false;
                maritalStatusEmpty = false;
                parentNameEmpty = false;
            }
            // Slot 1 is registered whenever the loading, view model or full-rebind bit is set. A
            // null holder or value binds as not loading.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            } else {
                isLoading = false;
            }
            // Also runs for the booking bit, because the renter note this block chooses may come
            // from the booking.
            if ((dirtyFlags & 0x6dL) != 0) {
                MutableLiveData<String> viewModelDataReason;
                if (viewModel != null) {
                    // read viewModel.dataReason
                    viewModelDataReason = viewModel.getDataReason();
                } else {
                    viewModelDataReason = null;
                }
                updateLiveDataRegistration(2, viewModelDataReason);
                // A null holder or null value counts as empty. Without a view model, the status
                // title therefore uses title_about_tenant_colon.
                boolean dataReasonEmpty = TextUtils.isEmpty(viewModelDataReason != null ? viewModelDataReason.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= dataReasonEmpty ? 4096L : 2048L;
                }
                hasDataReason = !dataReasonEmpty;
                // Exactly one of two bits is set. 0x1000000 (reason present) later reads the
                // reason text through slot 3. 0x800000 (no reason) later reads the booking's
                // about-renter text instead.
                if ((dirtyFlags & 0x6dL) != 0) {
                    if (hasDataReason) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // For example, an empty data reason selects title_about_tenant_colon, and any
                // non-empty reason selects title_reject_reason. The resources come from the title
                // view itself.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (dataReasonEmpty) {
                        titleStatusText = titleStatusRenterTextView.getResources().getString(R.string.title_about_tenant_colon);
                    } else {
                        titleStatusText = titleStatusRenterTextView.getResources().getString(R.string.title_reject_reason);
                    }
                } else {
                    titleStatusText = null;
                }
            } else {
                titleStatusText = null;
                hasDataReason = false;
            }
        } else {
            // With no change bits at all, every derived value takes its default, and the write
            // steps below skip every view.
            jobDash = null;
            checkinDateFormatted = null;
            parentPhoneEmpty = false;
            needShowPhotoDisclaimerView = false;
            hasDataReason = false;
            renterCount = null;
            isGoldPlus = false;
            flashDiscountValid = false;
            requestDateFormatted = null;
            bookingIdText = null;
            percentage = null;
            bookingModel = null;
            emailEmpty = false;
            bookingModelValue = null;
            name = null;
            titleStatusText = null;
            phoneNumberText = null;
            roomPrice = null;
            maritalStatus = null;
            isLoading = false;
            genderEmpty = false;
            photoSmall = null;
            showPhoneNumber = null;
            isFlashSale = false;
            roomGender = null;
            roomAvailable = null;
            renterMarriedCouple = false;
            email = null;
            flashSalePriceText = null;
            gender = null;
            showPhoneDisclaimer = false;
            duration = null;
            checkoutDateFormatted = null;
            parentName = null;
            nameEmpty = false;
            roomPriceEmpty = false;
            maritalStatusEmpty = false;
            parentNameEmpty = false;
            dashWorkplace = null;
            needShowEditTenant = false;
            statusLabel = null;
            roomPhotoSmall = null;
            showStatusLabel = false;
            roomNameAndLocation = null;
        }
        // Applies the msg_empty fallback after the blocks, so each substituted text is the one
        // written below. Each string is read from the resources of the view that will show it.
        long dirtyBookingDetails = dirtyFlags & 0x61L;
        if (dirtyBookingDetails != 0) {
            if (emailEmpty) {
                email = emailTextView.getResources().getString(R.string.msg_empty);
            }
            if (roomPriceEmpty) {
                roomPrice = roomPriceTextView.getResources().getString(R.string.msg_empty);
            }
            if (maritalStatusEmpty) {
                maritalStatus = maritalStatusTextView.getResources().getString(R.string.msg_empty);
            }
            if (genderEmpty) {
                gender = genderTextView.getResources().getString(R.string.msg_empty);
            }
            if (parentNameEmpty) {
                parentName = parentNameTextView.getResources().getString(R.string.msg_empty);
            }
            if (nameEmpty) {
                name = userNameTextView.getResources().getString(R.string.msg_empty);
            }
        } else {
            // Without the details bits these six values are not written, so clearing them has no
            // visible effect.
            maritalStatus = null;
            gender = null;
            name = null;
            roomPrice = null;
            email = null;
            parentName = null;
        }
        String parentPhoneText;
        String aboutRenter;
        // 0x820000 combines the non-empty parent phone bit (0x20000) and the no-reason bit
        // (0x800000). Either case needs the current booking value again.
        if ((dirtyFlags & 0x820000L) != 0) {
            // Fetches the booking holder again and re-registers slot 0. Without a view model it
            // reuses the holder from the first block, and the earlier value is kept if the holder
            // is null.
            MutableLiveData<BookingModel> bookingModelData = viewModel != null ? viewModel.getBookingModel() : bookingModel;
            updateLiveDataRegistration(0, bookingModelData);
            if (bookingModelData != null) {
                bookingModelValue = bookingModelData.getValue();
            }
            // The activity formats the parent phone only when the number is non-empty. The show
            // flag comes from the fresh booking value or, without one, from the earlier
            // showPhoneNumber read.
            if ((dirtyFlags & 0x20000L) != 0) {
                boolean showPhone = ViewDataBinding.safeUnbox(bookingModelValue != null ? bookingModelValue.isShowPhoneNumber()
                        : showPhoneNumber);
                if (activity != null) {
                    parentPhoneText = activity.bindingParentPhoneNumber(showPhone);
                } else {
                    parentPhoneText = null;
                }
            } else {
                parentPhoneText = null;
            }
            // The about-renter text is read only when no data reason exists, so it never competes
            // with the reject reason.
            if ((dirtyFlags & 0x800000L) != 0 && bookingModelValue != null) {
                aboutRenter = bookingModelValue.getAboutRenter();
            } else {
                aboutRenter = null;
            }
        } else {
            parentPhoneText = null;
            aboutRenter = null;
        }
        String rejectReason;
        // When a reason is present, reads the view model's data reason through slot 3 and keeps
        // its value for the renter note.
        if ((dirtyFlags & 0x1000000L) != 0) {
            MutableLiveData<String> viewModelRejectReason;
            if (viewModel != null) {
                // read viewModel.dataReason
                viewModelRejectReason = viewModel.getDataReason();
            } else {
                viewModelRejectReason = null;
            }
            updateLiveDataRegistration(3, viewModelRejectReason);
            if (viewModelRejectReason != null) {
                rejectReason = viewModelRejectReason.getValue();
            } else {
                rejectReason = null;
            }
        } else {
            rejectReason = null;
        }
        // Phone texts use the 0x71 mask, which includes the activity bit. An empty parent phone
        // replaces any formatted text with msg_empty.
        long dirtyPhoneNumbers = dirtyFlags & 0x71L;
        if (dirtyPhoneNumbers != 0) {
            if (parentPhoneEmpty) {
                parentPhoneText = parentPhoneTextView.getResources().getString(R.string.msg_empty);
            }
        } else {
            parentPhoneText = null;
        }
        // The renter note is the reject reason when a data reason exists, and otherwise the
        // booking's about-renter text. For example, a non-empty data reason sets 0x1000000,
        // rejectReason holds that reason, and it overwrites aboutRenter here.
        long dirtyNoteRenter = dirtyFlags & 0x6dL;
        if (dirtyNoteRenter != 0) {
            if (hasDataReason) {
                aboutRenter = rejectReason;
            }
        } else {
            aboutRenter = null;
        }
        // Listeners are attached only on a full rebind, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.acceptButton.setOnClickListener(mCallbackAcceptBooking);
            this.callButton.setOnClickListener(mCallbackCall);
            this.chatButton.setOnClickListener(mCallbackChat);
            this.directionChatButton.setOnClickListener(mCallbackDirectionChat);
            this.lihatPembayaranButton.setOnClickListener(mCallbackSeePayment);
            this.frameLayoutOne.setOnClickListener(mCallbackIdPhoto);
            this.frameLayoutTwo.setOnClickListener(mCallbackSelfiePhoto);
            this.emailTextView.setOnClickListener(mCallbackEmail);
            this.parentPhoneTextView.setOnClickListener(mCallbackParentPhone);
            this.phoneNumberTextView.setOnClickListener(mCallbackPhoneNumber);
            this.rejectButton.setOnClickListener(mCallbackRejectBooking);
            this.seeContractButton.setOnClickListener(mCallbackSeeContract);
            this.toEditAllotmentTextView.setOnClickListener(mCallbackRoomAllotment);
        }
        // Writes every booking detail view from the values derived above. Texts may hold the
        // msg_empty fallback, and visibility uses the derived flags.
        if (dirtyBookingDetails != 0) {
            TextViewBindingAdapter.setText(this.countRenterTextView, renterCount);
            TextViewBindingAdapter.setText(this.dateOrderTextView, requestDateFormatted);
            // For example, a booking without a valid flash discount hides the discount text, the
            // flash-sale price and the price disclaimer together, since all three follow
            // flashDiscountValid.
            AnyViewExtensionKt.setVisible(this.disclaimerView, needShowPhotoDisclaimerView);
            TextViewBindingAdapter.setText(this.discountTextView, percentage);
            AnyViewExtensionKt.setVisible(this.discountTextView, flashDiscountValid);
            AnyViewExtensionKt.setVisible(this.goldPlusLabelWithoutElipsis, isGoldPlus);
            TextViewBindingAdapter.setText(this.idBookingTextView, bookingIdText);
            TextViewBindingAdapter.setText(this.jobStatusTextView, jobDash);
            TextViewBindingAdapter.setText(this.genderTextView, gender);
            TextViewBindingAdapter.setText(this.maritalStatusTextView, maritalStatus);
            TextViewBindingAdapter.setText(this.emailTextView, email);
            TextViewBindingAdapter.setText(this.checkinDateTextView, checkinDateFormatted);
            TextViewBindingAdapter.setText(this.checkoutDateTextView, checkoutDateFormatted);
            TextViewBindingAdapter.setText(this.durationTextView, duration);
            TextViewBindingAdapter.setText(this.parentNameTextView, parentName);
            // Both phone disclaimers share one flag: they are visible exactly when the booking
            // does not allow showing the phone number.
            AnyViewExtensionKt.setVisible(this.phoneDisclaimerOneView, showPhoneDisclaimer);
            AnyViewExtensionKt.setVisible(this.phoneDisclaimerTwoView, showPhoneDisclaimer);
            TextViewBindingAdapter.setText(this.priceFlashSaleTextView, flashSalePriceText);
            AnyViewExtensionKt.setVisible(this.priceFlashSaleTextView, flashDiscountValid);
            AnyViewExtensionKt.setVisible(this.priceSaleDisclaimerView, flashDiscountValid);
            AnyViewExtensionKt.setVisible(this.renterMarriedTextView, renterMarriedCouple);
            // Passes the room count together with the number-format and full-room strings from
            // resources. How they combine is left to the extension.
            TextViewExtensionKt.setRoomAvailableText(this.roomCountLeftTextView, roomAvailable,
                    roomCountLeftTextView.getResources().getString(R.string.title_format_room_left_number),
                    roomCountLeftTextView.getResources().getString(R.string.title_room_full_filled));
            TextViewBindingAdapter.setText(this.roomGenderTextView, roomGender);
            // The room and user images load the small photo URLs, which are null when the booking
            // has no such photo.
            AnyViewExtensionKt.loadUrl(this.roomImageView, roomPhotoSmall);
            TextViewBindingAdapter.setText(this.roomNameTextView, roomNameAndLocation);
            TextViewBindingAdapter.setText(this.roomPriceTextView, roomPrice);
            TextViewBindingAdapter.setText(this.statusDetailTextView, statusLabel);
            AnyViewExtensionKt.setVisible(this.statusDetailTextView, showStatusLabel);
            AnyViewExtensionKt.setVisible(this.tagFlashSaleTextView, isFlashSale);
            AnyViewExtensionKt.setVisible(this.toEditAllotmentTextView, needShowEditTenant);
            AnyViewExtensionKt.loadUrl(this.userImageView, photoSmall);
            TextViewBindingAdapter.setText(this.userNameTextView, name);
            TextViewBindingAdapter.setText(this.workplaceTextView, dashWorkplace);
        }
        // The loading view follows isLoading, which is false when there is no holder or value.
        if ((dirtyFlags & 0x62L) != 0) {
            AnyViewExtensionKt.setVisible(this.loadingView, isLoading);
        }
        // Both phone texts are rewritten together whenever the booking, view model, activity or
        // full-rebind bit is set.
        if (dirtyPhoneNumbers != 0) {
            TextViewBindingAdapter.setText(this.parentPhoneTextView, parentPhoneText);
            TextViewBindingAdapter.setText(this.phoneNumberTextView, phoneNumberText);
        }
        // The renter note is written under the 0x6d mask, so both a booking change and a
        // data-reason change refresh it.
        if (dirtyNoteRenter != 0) {
            TextViewBindingAdapter.setText(this.titleNoteRenterTextView, aboutRenter);
        }
        // The status title is written only when the data reason, view model or full-rebind bit is
        // set.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleStatusRenterTextView, titleStatusText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the source id each listener received in the constructor. The activity and
        // view model are read at click time, so a click before setActivity does nothing. Cases
        // that use booking fields also stop when the holder or its value is null.
        switch(sourceId) {
            // Room allotment needs only the activity and passes no booking data.
            case 1: {
                DetailBookingMamiPayActivity activity = mActivity;
                if (activity != null) {
                    activity.openOwnerRoomAllotment();
                }
                break;
            }
            // The phone-number tap shows the choice dialog with the tenant number. The parent
            // phone case does the same with the parent number.
            case 2: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        BookingModel value = bookingModel.getValue();
                        if (value != null) {
                            activity.showPhoneChoiceDialog(value.getPhoneNumber());
                        }
                    }
                }
                break;
            }
            // The chat button and the direction chat button both open the booking's chat channel.
            case 3: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        BookingModel value = bookingModel.getValue();
                        if (value != null) {
                            activity.toChat(value.getChannelUrlChat());
                        }
                    }
                }
                break;
            }
            // Call passes the tenant number to toCallNumber instead of to the choice dialog.
            case 4: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        BookingModel value = bookingModel.getValue();
                        if (value != null) {
                            activity.toCallNumber(value.getPhoneNumber());
                        }
                    }
                }
                break;
            }
            // The ID photo and the selfie open their large URL. Nothing happens when that photo
            // model is null.
            case 5: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        BookingModel value = bookingModel.getValue();
                        if (value != null) {
                            PhotoUrlModel idPhoto = value.getIdPhoto();
                            if (idPhoto != null) {
                                activity.openFullPhoto(idPhoto.getLarge());
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        BookingModel value = bookingModel.getValue();
                        if (value != null) {
                            PhotoUrlModel selfiePhoto = value.getSelfiePhoto();
                            if (selfiePhoto != null) {
                                activity.openFullPhoto(selfiePhoto.getLarge());
                            }
                        }
                    }
                }
                break;
            }
            // Email, reject and accept need only the activity and pass no booking data.
            case 7: {
                DetailBookingMamiPayActivity activity = mActivity;
                if (activity != null) {
                    activity.intentEmail();
                }
                break;
            }
            // Reads the parent number from the current value, which can differ from the text shown
            // if the value changed after the last bind.
            case 8: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        BookingModel value = bookingModel.getValue();
                        if (value != null) {
                            activity.showPhoneChoiceDialog(value.getParentPhoneNumber());
                        }
                    }
                }
                break;
            }
            // Reject and accept run even before any booking value has loaded, as long as an
            // activity is set.
            case 9: {
                DetailBookingMamiPayActivity activity = mActivity;
                if (activity != null) {
                    activity.rejectBooking();
                }
                break;
            }
            case 10: {
                DetailBookingMamiPayActivity activity = mActivity;
                if (activity != null) {
                    activity.acceptBooking();
                }
                break;
            }
            // See payment checks only the holder, so openDetail receives the current value even
            // when it is null.
            case 11: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        activity.openDetail(bookingModel.getValue());
                    }
                }
                break;
            }
            // Same chat action as case 3, wired to the direction chat button.
            case 12: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        BookingModel value = bookingModel.getValue();
                        if (value != null) {
                            activity.toChat(value.getChannelUrlChat());
                        }
                    }
                }
                break;
            }
            // See contract calls the same openDetail as see payment, also passing a value that may
            // be null.
            case 13: {
                DetailBookingMamiPayActivity activity = mActivity;
                DetailBookingViewModel viewModel = mViewModel;
                if (activity != null && viewModel != null) {
                    MutableLiveData<BookingModel> bookingModel = viewModel.getBookingModel();
                    if (bookingModel != null) {
                        activity.openDetail(bookingModel.getValue());
                    }
                }
                break;
            }
            // Ids outside 1 to 13 are ignored.
            default:
                break;
        }
    }
}
