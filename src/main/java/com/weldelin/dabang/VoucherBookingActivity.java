/*
 * Shows the voucher for one room booking and offers ways to contact the property or customer
 * service. Booking data comes in one of three ways: from a parcelled booking detail in the
 * launching intent, or as a booking code taken from a URI or an extra. A code triggers
 * controller.loadDetailBooking, whose result arrives through the EventBus onEvent handlers. Either
 * way, the data lands in the same fields and bindBookingData renders them. The status decides
 * which panels and countdowns appear. When a countdown expires, the booking is reloaded and
 * re-bound. A side slide panel leads to WhatsApp, a phone call or an in-app chat channel.
 */
package com.weldelin.dabang;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.weldelin.dabang.adapters.BankLinearAdapter;
import com.weldelin.dabang.adapters.GuestBookingAdapter;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.VoucherBookingController;
import com.weldelin.dabang.entities.BankAccountEntity;
import com.weldelin.dabang.entities.BookingDataDetailEntity;
import com.weldelin.dabang.entities.BookingDataEntity;
import com.weldelin.dabang.entities.PaymentBookingEntity;
import com.weldelin.dabang.entities.RoomBookingEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.helper.ChannelManager;
import com.weldelin.dabang.helper.LogHelper;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.dabang.models.ChannelMessageDataModel;
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity;
import com.weldelin.dabang.network.responses.BookingDetailResponse;
import com.weldelin.dabang.ui.activities.DetailChannelActivity;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.network.responses.ErrorResponse;
import com.mancj.slideup.SlideUp;
import com.mancj.slideup.SlideUpBuilder;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.Subscribe;

public class VoucherBookingActivity extends GITActivity {

    /**
     * Serves both as the intent extra name and as the URI query parameter name read in
     * handleIntent.
     */
    public static final String KEY_BOOKING_CODE = "booking_code";
    public static final String KEY_BOOKING_PRICE = "booking_price";
    public static final String KEY_CLAIM_GUARANTEE = "claim_guarantee";
    public static final String KEY_BANK_LIST = "list_bank";
    public static final String KEY_BOOKING_FORM_RESPONSE = "key_booking_form_data_response";
    public static final String TAG = VoucherBookingActivity.class.getSimpleName();

    /**
     * Set in onCreate and used for the remote config, the session manager and the controller.
     */
    private DabangApp dabangApp;
    /**
     * The booking fields below are filled by handleIntent from a parcel, or by onEvent from a
     * loaded response, and are then read by the bind methods.
     */
    private List<UserEntity> guests;
    private BookingDataDetailEntity bookingDetail;
    private RoomBookingEntity roomBooking;
    private BookingDataEntity bookingData;
    private PaymentBookingEntity payment;
    /**
     * Holds at most one running timer, because startCountdown cancels any previous one before
     * creating a new one.
     */
    private CountDownTimer countDownTimer;

    private String bookingCode;
    /**
     * The same list instance is cleared and refilled, never replaced, so a load without bank
     * accounts keeps the earlier entries.
     */
    private ArrayList<BankAccountEntity> bankAccounts = new ArrayList<>();

    private VoucherBookingController controller;

    private RemoteConfig remoteConfig;

    /**
     * These flags become true only when requestContactsPermission or requestCallPermission find
     * the permission already held at call time.
     */
    private boolean callPermissionGranted, contactsPermissionGranted;
    /**
     * Kept in step with the slide panel by its visibility listener, so onBackPressed can close the
     * panel before leaving.
     */
    private boolean askCsSlideVisible;
    private SlideUp askCsSlideUp;
    private View askCsSlideView, askCsDimView;
    /**
     * Caches the first chat channel found or opened, so later taps can reuse it even if a new
     * search fails.
     */
    private GroupChannel chatChannel = null;
    /**
     * Empty until loadContactRecord finds a matching contact; it is never reset, so one successful
     * lookup counts for the rest of the activity's life.
     */
    private String contactId = "";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_voucher_booking;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned ahead of super.onCreate, and afterViews and applyRemoteTexts
        // read them.
        dabangApp = (DabangApp) getApplication();
        remoteConfig = dabangApp.getRemoteConfig();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        setupToolbar();
        // The controller must exist before handleIntent runs, because two of its branches call
        // controller.loadDetailBooking right away.
        controller = new VoucherBookingController(dabangApp);
        Intent mIntent = getIntent();
        handleIntent(mIntent);

        // ask cs text view
        query.id(R.id.tv_ask_cs).text(remoteConfig.getString("booking_voucher_ask_cs_text")).clicked(this,"showCustomerService");
        // Click handlers in these query calls are named by string, so renaming methods such as
        // showCustomerService without updating the strings breaks the taps.
        query.id(R.id.titleAskCsTextView).text(remoteConfig.getString("ask_cs_title_text"));

        // ask cs slide view
        askCsSlideView = query.id(R.id.slideAskCsView).getView();
        askCsDimView = query.id(R.id.dim_ask_cs).getView();
        askCsSlideUp = new SlideUpBuilder(askCsSlideView).withListeners(new SlideUp.Listener.Events() {
            @Override
            public void onSlide(float percent) {
                // Fades the dim overlay as the panel slides, for example percent 25 gives alpha
                // 0.75 and percent 100 gives alpha 0.
                askCsDimView.setAlpha(1 - (percent/100));
            }

            @Override
            public void onVisibilityChanged(int visibility) {
                askCsSlideVisible = visibility == View.VISIBLE;
            }
        }).withStartGravity(Gravity.END).withGesturesEnabled(true).withTouchableAreaDp(300).withStartState(SlideUp.State.HIDDEN).build();
        query.id(R.id.whatsappCsTextView).clicked(this,"contactCustomerServiceWhatsApp");
        query.id(R.id.phoneCallCsTextView).clicked(this,"contactCustomerServicePhone");
        query.id(R.id.chatCsTextView).clicked(this, "chatCustomerService");

        // Runs after handleIntent, so these static labels are set whether the data was bound at
        // once or is still loading.
        applyRemoteTexts();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks and its onFinish reload do not run after the activity
        // is gone.
        cancelCountdown();
        super.onDestroy();
    }

    private void setupToolbar(){
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_white_arrow_left);

            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes back only when the clicked view's id is -1, the value of View.NO_ID.
                    if(v.getId() == -1){
                        onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * The branches are tried in order: a parcelled booking detail wins over a URI, and a URI wins
     * over a plain booking-code extra. An intent matching none of them leaves the screen unbound
     * and without the loading overlay.
     */
    private void handleIntent(Intent intent){
        if(intent != null ){
            // Each part of the parcel is copied only when non-null, so a missing part leaves its
            // field as it was, usually null at first launch.
            if(intent.hasExtra(KEY_BOOKING_FORM_RESPONSE) && intent.getParcelableExtra(KEY_BOOKING_FORM_RESPONSE) != null){
                bookingDetail = intent.getParcelableExtra(KEY_BOOKING_FORM_RESPONSE);
                if(bookingDetail.getRoomData() != null){
                    roomBooking = bookingDetail.getRoomData();
                }

                if(bookingDetail.getBookingData() != null){
                    bookingData = bookingDetail.getBookingData();
                    bookingCode = bookingData.getBookingCode();
                }

                if(bookingDetail.getPayment() != null){
                    payment = bookingDetail.getPayment();
                }

                if(bookingDetail.getGuests() != null){
                    guests = bookingDetail.getGuests();
                }

                if(bookingDetail.getBankAccounts() != null){
                    bankAccounts.clear();
                    bankAccounts.addAll(bookingDetail.getBankAccounts());
                }

                bindBookingData();

            } else if(intent.getData() != null){
                Uri data = intent.getData();
                // Opening from a URI sets mode 2. onBackPressed uses this to go to
                // BookingTenantActivity instead of returning to whatever screen came before.
                mode = 2;
                // A URI without the booking_code parameter still sets mode 2 but starts no load.
                if(data.getQueryParameter(KEY_BOOKING_CODE) != null){
                    bookingCode = data.getQueryParameter(KEY_BOOKING_CODE);
                    showLoading();
                    controller.loadDetailBooking(bookingCode);
                }
            } else if(intent.hasExtra(KEY_BOOKING_CODE)) {
                bookingCode = intent.getStringExtra(KEY_BOOKING_CODE);
                showLoading();
                controller.loadDetailBooking(bookingCode);
            }
        }
    }

    private void applyRemoteTexts(){
        // With no remote config, the layout keeps its default texts for every label here.
        if (remoteConfig == null) return;

        query.id(R.id.tv_desc_wait_admin).text(remoteConfig.getString("booking_voucher_wait_desc_text"));
        query.id(R.id.tv_title_total).text(remoteConfig.getString("booking_voucher_total_pay_text"));
        query.id(R.id.tv_title_trf).text(remoteConfig.getString("booking_voucher_transfer_desc_text"));
        query.id(R.id.bt_telp_kost).text(remoteConfig.getString("booking_voucher_btn_telp_text"));
        query.id(R.id.bt_see_kost).text(remoteConfig.getString("booking_voucher_btn_map_text"));

        query.id(R.id.tv_detail_guest_title).text(remoteConfig.getString("booking_voucher_detail_guest_title_text"));
        query.id(R.id.tv_booking_detail_title).text(remoteConfig.getString("booking_voucher_detail_order_text"));
        query.id(R.id.tv_booking_room_type_title).text(remoteConfig.getString("booking_voucher_order_room_type_text"));
        query.id(R.id.tv_booking_room_number_title).text(remoteConfig.getString("booking_voucher_order_room_count_text"));
        query.id(R.id.tv_booking_room_length_time_title).text(remoteConfig.getString("booking_voucher_order_room_length_text"));
        query.id(R.id.tv_booking_room_total_price_title).text(remoteConfig.getString("booking_voucher_order_price_total_text"));
        query.id(R.id.tv_check_in_title).text(remoteConfig.getString("booking_voucher_checkin_text"));
        query.id(R.id.tv_check_out_title).text(remoteConfig.getString("booking_voucher_checkout_text"));

        query.id(R.id.tv_payment_detail_title).text(remoteConfig.getString("booking_voucher_detail_payment_text"));
        query.id(R.id.tv_title_status_payment).text(remoteConfig.getString("booking_voucher_payment_status_text"));
        query.id(R.id.tv_title_method_payment).text(remoteConfig.getString("booking_voucher_payment_method_text"));
        query.id(R.id.tv_title_date_payment).text(remoteConfig.getString("booking_voucher_payment_date_text"));

        query.id(R.id.bt_confirm_pay).text(remoteConfig.getString("booking_voucher_confirm_payment_text"));
    }

    @Override
    public void onBackPressed() {
        // An open customer-service panel takes the back press first; only a second press leaves
        // the screen.
        if(askCsSlideVisible){
            askCsSlideUp.hide();
        } else if(mode == 2){
            Intent intent = new Intent(VoucherBookingActivity.this, BookingTenantActivity.class);
            intent.putExtra("mode", 2);
            // CLEAR_TOP together with NEW_TASK drops any activities above an existing
            // BookingTenantActivity, so backing out of a deep link does not stack a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onEvent(BookingDetailResponse response){
        // Responses with any other request code are ignored, and the loading overlay stays as it
        // is for them.
        if (response.getRequestCode() == 19){
            dismissLoading();
            if(response.isStatus()){
                // Unlike handleIntent, every field is overwritten even with null values, but bank
                // accounts are replaced only when the response has some.
                bookingDetail = response.getData();
                roomBooking = response.getData().getRoomData();
                bookingData = response.getData().getBookingData();
                payment = response.getData().getPayment();
                guests = response.getData().getGuests();

                if(response.getData().getBankAccounts() != null){
                    bankAccounts.clear();
                    bankAccounts.addAll(response.getData().getBankAccounts());
                }

                bindBookingData();
            } else {
                // On a failed status the previous data and views stay as they were; only a toast
                // is shown.
                Toast.makeText(this, "Gagal memuat voucher booking. Coba kembali nanti.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    @Override
    public void onEvent(ErrorResponse response) {
        if (response.getRequestCode() == 19){
            dismissLoading();
            // Retry reloads with the current bookingCode; cancel closes the screen. The dialog is
            // not cancelable, so the user must pick one.
            AlertDialog.Builder errorCancellation = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setPositiveButton("Muat Ulang", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoading();
                            controller.loadDetailBooking(bookingCode);
                        }
                    })
                    .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            errorCancellation.setMessage("Koneksi terputus, gagal memuat voucher.");
            // Showing a dialog on a finishing activity throws a window token error, so it is
            // skipped then.
            if (!isFinishing()){
                errorCancellation.show();
            }
        }
    }

    /**
     * Each bind step checks its own data and hides its section when that data is missing, so this
     * can run with partly filled fields.
     */
    private void bindBookingData(){
        // Bind Room Info
        bindRoomInfo();

        // Bind Guests
        bindGuests();

        // Bind Status
        bindBookingStatus();

        // Bind Payment Info
        bindPaymentInfo();
    }

    private void bindRoomInfo(){
        if(roomBooking != null && bookingData != null){
            // The toolbar title view is looked up through another package's R class, joined to the
            // remote toolbar text with a space.
            query.id(com.dormelor.pay.R.id.titleToolbarTextView).text(remoteConfig.getString("booking_voucher_toolbar_text") + " " + roomBooking.getName());
            query.id(R.id.tv_name_room).text(roomBooking.getName());

            // The address and phone appear only for status "paid"; every other status hides them.
            if(bookingData.getStatus().equals("paid")){
                query.id(R.id.tv_address_room).text(roomBooking.getAddress()).visible();
                query.id(R.id.tv_phone_room).text(roomBooking.getPhone()).visible();
            } else {
                query.id(R.id.tv_address_room).gone();
                query.id(R.id.tv_phone_room).gone();
            }
            if(roomBooking.getPhoto() != null)
                query.id(R.id.iv_room).image(roomBooking.getPhoto().getMedium(), false,true, 0,0,null,-1);
        }
    }

    private void bindGuests(){
        // A null list hides the guest section, but an empty list keeps it visible with no rows.
        if(guests == null){
            query.id(R.id.ll_root_guest).gone();
            return;
        } else
            query.id(R.id.ll_root_guest).visible();

        // The adapter is not stored; it is handed the guest container and the list.
        new GuestBookingAdapter(this, (LinearLayout)query.id(R.id.ll_detail_guest).getView(),guests);

    }

    private void bindBookingStatus(){
        if(bookingData == null){
            query.id(R.id.cl_detail_booking_room).gone();
            return;
        }

         // Any status other than "verified" goes to bindPendingStatus, which then separates
         // "booked" from "confirmed" and "paid". bindBookingDetails relies on roomBooking not
         // being null here; a missing payment only drops the status from the booking number.
         if(bookingData.getStatus().equals("verified")){
            bindVerifiedStatus();
        } else {
            bindPendingStatus();
        }

        bindBookingDetails();
    }

    /**
     * Reached when the status is "verified". It hides the payment and waiting panels and enables
     * the call and map buttons.
     */
    private void bindVerifiedStatus(){
        query.id(R.id.ll_payment).gone();
        query.id(R.id.ll_wait_admin).gone();
        query.id(R.id.bt_telp_kost).clicked(this,"phoneCallKost").visible();
        query.id(R.id.bt_see_kost).clicked(this,"seeKostAtMap").visible();

        // The cancel button is configured only for the monthly room type. For other types it keeps
        // whatever visibility the layout or an earlier bind left.
        if(roomBooking.getType().equals(RoomBookingEntity.Companion.getTYPE_BULANAN())){
            // When cancelling is allowed, the button is tappable and calls cancelBooking by name;
            // otherwise it shows the locked text and cannot be clicked.
            if(bookingData.isAllowCancel()){
                query.id(R.id.bt_cancel_booking).text(remoteConfig.getString("booking_voucher_cancel_text")).clickable(true).clicked(this, "cancelBooking").visible();
            } else {
                query.id(R.id.bt_cancel_booking).text(remoteConfig.getString("booking_voucher_lock_cancel_text")).clickable(false).visible();
            }

            if(bookingData.getStatus().equals("cancelled")){
                query.id(R.id.bt_cancel_booking).text(remoteConfig.getString("booking_voucher_proccess_cancel_text")).clickable(false).visible();
            }
        }
        query.id(R.id.bt_confirm_pay).gone();
    }

    private void bindPendingStatus(){
        // Every status-dependent view is hidden first, so a status other than booked, confirmed or
        // paid ends with all of them hidden.
        query.id(R.id.ll_payment).gone();
        query.id(R.id.ll_wait_admin).gone();
        query.id(R.id.bt_confirm_pay).gone();
        query.id(R.id.bt_telp_kost).gone();
        query.id(R.id.bt_see_kost).gone();
        query.id(R.id.bt_cancel_booking).gone();

        if(bookingData.getStatus().equals("booked")){
            query.id(R.id.ll_wait_admin).visible();
            // For "booked", the countdown runs over the admin waiting time and prefixes each tick
            // with the remote waiting text.
            startCountdown((TextView) query.id(R.id.tv_limit_admin).getView(), remoteConfig.getString("booking_voucher_wait_confirm_text"), bookingData.getAdminWaitingTimeSeconds());
        } else if(bookingData.getStatus().equals("confirmed") || bookingData.getStatus().equals("paid")){
            query.id(R.id.ll_payment).visible();
            // Only "confirmed" shows the payment deadline and its countdown; "paid" shows the
            // totals and banks without a deadline.
            if(bookingData.getStatus().equals("confirmed")){
                query.id(R.id.ll_limit_pay).visible();
                query.id(R.id.tv_limit_pay).text(remoteConfig.getString("booking_voucher_limit_pay_text") + " " + bookingData.getExpiredDate());
                // The empty title makes the countdown show just the time, for example "01:02:05".
                startCountdown((TextView) query.id(R.id.tv_countdown_pay).getView(), "", bookingData.getExpiredDateSeconds());
            } else {
                query.id(R.id.ll_limit_pay).gone();
            }

            query.id(R.id.tv_price_total).text(bookingData.getTotalPriceString());

            // Bank rows are built only when at least one account is present.
            if(bankAccounts != null && bankAccounts.size() > 0)
                new BankLinearAdapter(this, (LinearLayout)query.id(R.id.ll_bank).getView(),bankAccounts);
            query.id(R.id.bt_confirm_pay).clicked(this,"confirmPayment").visible();
        }
    }

    private void bindBookingDetails(){
        // The booking number line gets the payment status in brackets when a payment exists, for
        // example a code followed by " (pending)", and nothing extra otherwise.
        query.id(R.id.tv_no_booking).text(remoteConfig.getString("booking_voucher_pemesanan_text") + bookingData.getBookingCode() + (payment != null ? " ("+payment.getStatus()+")" : ""));

        query.id(R.id.cl_detail_booking_room).visible();
        query.id(R.id.tv_booking_room_type_value).text(roomBooking.getTypeName());
        query.id(R.id.tv_booking_room_number_value).text(bookingData.getRoomTotal() + " Kamar");

        // The type is lowercased before comparing with the daily type, so the guarantee row is
        // hidden for daily bookings whatever their case. All other types show it with a guaranteed
        // or not-guaranteed icon and text.
        if(roomBooking.getType().toLowerCase().equals(RoomBookingEntity.Companion.getTYPE_HARIAN())){
            query.id(R.id.rl_booking_guaranty).gone();
        } else {
            query.id(R.id.rl_booking_guaranty).visible();

            if(bookingData.isGuaranteed()){
                query.id(R.id.iv_booking_guaranty).image(R.drawable.garansi_24);
                query.id(R.id.tv_booking_guaranty).text(remoteConfig.getString("booking_voucher_garansi_text"));
            } else {
                query.id(R.id.iv_booking_guaranty).image(R.drawable.tidak_garansi_24);
                query.id(R.id.tv_booking_guaranty).text(remoteConfig.getString("booking_voucher_no_garansi_text"));
            }
        }

        query.id(R.id.tv_booking_room_price_title).text(bookingData.getPrices().getBase().getPriceLabel());

        // The regular and current unit prices are compared as formatted strings. If they differ,
        // for example "Rp 1.000.000" and "Rp 900.000", the discount row shows both; if they are
        // equal, only the current price shows.
        if(!bookingData.getPrices().getBase().getPriceUnitRegularString().equals(bookingData.getPrices().getBase().getPriceUnitString())){
            query.id(R.id.rl_discount).visible();
            query.id(R.id.tv_booking_room_price_discount).text(bookingData.getPrices().getBase().getPriceUnitRegularString()).visible();
            query.id(R.id.tv_booking_room_price_value).text(bookingData.getPrices().getBase().getPriceUnitString()).visible();
        } else {
            query.id(R.id.rl_discount).gone();
            query.id(R.id.tv_booking_room_price_discount).gone();
            query.id(R.id.tv_booking_room_price_value).text(bookingData.getPrices().getBase().getPriceUnitString()).visible();
        }

        query.id(R.id.tv_booking_fee_title).text(bookingData.getPrices().getBookingFee().getPriceLabel());
        query.id(R.id.tv_booking_fee_value).text(bookingData.getPrices().getBookingFee().getPriceTotalString());

        // A null extra-guest price hides its whole row; otherwise its label and total are shown.
        if(bookingData.getPrices().getExtraGuest() == null){
            query.id(R.id.cl_additional_price).gone();
            query.id(R.id.tv_booking_additional_price_title).gone();
            query.id(R.id.tv_booking_additional_price_value).gone();
        } else {
            query.id(R.id.cl_additional_price).visible();
            query.id(R.id.tv_booking_additional_price_title).text(bookingData.getPrices().getExtraGuest().getPriceLabel()).visible();
            query.id(R.id.tv_booking_additional_price_value).text(bookingData.getPrices().getExtraGuest().getPriceTotalString()).visible();
        }

        query.id(R.id.tv_booking_room_length_time_value).text(bookingData.getDurationString());
        query.id(R.id.tv_booking_room_total_price_value).text(bookingData.getTotalPriceString());
        query.id(R.id.tv_check_in_value).text(bookingData.getCheckinFormatted());
        query.id(R.id.tv_check_out_value).text(bookingData.getCheckoutFormatted());
    }

    private void bindPaymentInfo(){
        // Without a payment the three payment values keep their earlier or layout texts.
        if(payment == null) return;

        query.id(R.id.tv_status_payment).text(payment.getStatus());
        query.id(R.id.tv_method_payment).text(payment.getMethod());
        query.id(R.id.tv_date_payment).text(payment.getPaymentDateFormatted());

    }

    @Override
    public void showLoading() {
        query.id(R.id.rl_loading_voucher).visible();
    }

    @Override
    public void dismissLoading() {
        query.id(R.id.rl_loading_voucher).gone();
    }


    /**
     * Any running timer is cancelled first, so switching status never leaves two timers writing to
     * views.
     */
    private void startCountdown(TextView text, String title, int second){
        cancelCountdown();

        // The timer runs for second seconds and ticks once per second.
        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining milliseconds become hours, then minutes and seconds left over after
                // the larger units. For example, l = 3,725,000 gives 1 hour, 62 − 60 = 2 minutes
                // and 3725 − 3720 = 5 seconds, so "01:02:05".
                String strTime = (String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(l),
                        TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                        TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))
                ));

                text.setText(title + strTime);
            }

            @Override
            public void onFinish() {
                // On expiry the booking is reloaded; the new response re-binds the status and may
                // start a fresh countdown. Nothing happens if the activity is finishing.
                if(!isFinishing()){
                    text.setText("WAKTU HABIS!!");
                    controller.loadDetailBooking(bookingCode);
                }
            }
        }.start();
    }

    private void cancelCountdown(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            // Clearing the field makes a second call a no-op.
            countDownTimer = null;
        }
    }

    /**
     * Called by name from the verified-status call button. It does nothing when the room or its
     * phone number is missing.
     */
    public void phoneCallKost(){

        if(roomBooking != null && roomBooking.getPhone() != null){
            AlertDialog.Builder confirmCall = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:"+roomBooking.getPhone()));

                            if(!isFinishing()) dialog.dismiss();

                            // ACTION_CALL needs CALL_PHONE at runtime, so without the permission a
                            // toast is shown instead of a call, and no permission request is made
                            // here.
                            if (ActivityCompat.checkSelfPermission(VoucherBookingActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                Toast.makeText(VoucherBookingActivity.this,"Permission Telepon dibutuhkan untuk fungsi ini",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            startActivity(intent);
                        }
                    });
            confirmCall.setTitle("Telepon Kost");
            confirmCall.setMessage("Telepon ke kost akan dikenakan pulsa.");

            if(!isFinishing())
                confirmCall.show();
        }

    }

    public void seeKostAtMap(){
        // The map opens only when the position has exactly two elements. Element 1 goes first in
        // the query and element 0 second, so [106.8, -6.2] gives loc:-6.2,106.8 followed by the
        // room name in brackets.
        if(roomBooking != null && roomBooking.getPosition() != null && roomBooking.getPosition().size() == 2){
            String map = "http://maps.google.com/maps?q=loc:"+roomBooking.getPosition().get(1)+","+roomBooking.getPosition().get(0)+" ("+roomBooking.getName()+ ")";
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(map));
            startActivity(intent);
        }
    }

    public void showCustomerService(){
        // Showing the panel fires its visibility listener, which sets askCsSlideVisible.
        askCsSlideUp.show();
    }

    public void contactCustomerServiceWhatsApp() {
        // Users who are not logged in get no response at all from this button.
        if (!dabangApp.getSessionManager().isLogin()) return;

        // A permission request started here is asynchronous, so contactsPermissionGranted stays as
        // it was for the rest of this call unless the permission was already held.
        requestContactsPermission();

        if(contactsPermissionGranted){
            loadContactRecord(remoteConfig.getString("dormelor_booking_phone_number"), "RoomNest", 10);
            // With no saved contact for the support number, the system insert-contact screen opens
            // prefilled with the name, number and a note, and WhatsApp is not opened on this tap.
            if (contactId.equals("")) {
                Toast.makeText(this, "Silahkan Simpan Kontak RoomNest Untuk Chat dengan Kami", Toast.LENGTH_LONG).show();
                Intent contactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
                contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, "RoomNest");
                contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, remoteConfig.getString("dormelor_booking_phone_number"));
                contactIntent.putExtra(ContactsContract.Intents.Insert.NOTES, "Imported from RoomNest App");
                startActivity(contactIntent);
            } else {
                // WhatsApp is addressed by package name with an smsto URI for the support number;
                // if the app is missing, its Play Store page opens instead.
                if(com.dormelor.pay.helpers.ActivityExtensionKt.isAppInstalled(VoucherBookingActivity.this, "com.whatsapp")) {
                    Uri number = Uri.parse("smsto:" + remoteConfig.getString("dormelor_booking_phone_number"));
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, number);
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } else {
                    openPlayStoreListing("com.whatsapp");
                }
            }
        } else {
            Toast.makeText(this, "Permission digunakan untuk simpan kontak RoomNest", Toast.LENGTH_SHORT).show();
        }
    }

    public void contactCustomerServicePhone() {
        if (!dabangApp.getSessionManager().isLogin()) {
            return;
        }

        requestCallPermission();
        // As with contacts, only an already-held permission lets the call go through on this tap;
        // the second check repeats it because ACTION_CALL fails without it.
        if(callPermissionGranted){
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + remoteConfig.getString("dormelor_booking_phone_number")));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Akses Telepon Ditolak", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(intent);
        } else {
            LogHelper.d("Permission Denied");
        }
    }

    private void openPlayStoreListing(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
    }

    /**
     * Looks up the number in the contacts phone index and stores the first match's id in
     * contactId, sorted by display name. The lookup runs only when name is "RoomNest"; a miss or
     * an exception leaves contactId unchanged.
     */
    private void loadContactRecord(String number, String name, int contactLimit) {
        try {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            String[] projection = new String[]{
                    ContactsContract.PhoneLookup._ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME
            };
            ContentResolver contentResolver = getContentResolver();
            if (name.equals("RoomNest")) {
                if (contentResolver != null) {
                    Cursor cursor = contentResolver.query(uri, projection, null, null, ContactsContract.PhoneLookup.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                        }
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing READ_CONTACTS permission, is only logged, and the
            // caller then sees the old contactId.
            Log.e("Error", "Error in loadContactRecord : " + e.toString());
        }
    }

    private void requestContactsPermission() {
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED){
            // When the system says a rationale should be shown, a dialog explains first and
            // requests the permission only on "Ya"; "Tidak" keeps the flag false.
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)){
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("Permission Untuk Simpan Kontak RoomNest")
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 111 is the request code for the contacts request; 112 is used
                                // for the call request below.
                                ActivityCompat.requestPermissions(VoucherBookingActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 111);
                            }
                        })
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(VoucherBookingActivity.this, "Permission Digunakan Untuk Simpan Kontak RoomNest", Toast.LENGTH_SHORT).show();
                                contactsPermissionGranted = false;
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 111);
            }
        } else
            contactsPermissionGranted = true;
    }

    /**
     * Mirrors requestContactsPermission for CALL_PHONE and callPermissionGranted.
     */
    private void requestCallPermission() {
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)){
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("Permission Untuk Menghubungi Kontak RoomNest")
                        .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(VoucherBookingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 112);
                            }
                        })
                        .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(VoucherBookingActivity.this, "Permission Digunakan Untuk Menghubungi Kontak RoomNest", Toast.LENGTH_SHORT).show();
                                callPermissionGranted = false;
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 112);
            }
        } else
            callPermissionGranted = true;
    }

    public void chatCustomerService(){
        // Chat needs the room and booking detail, so nothing happens before the data is bound.
        if(roomBooking == null || bookingDetail == null) return;
        // The channel name joins the user's name and the room name, for example "Booking - <user>
        // : <room>", and is the key for finding an existing channel.
        final String channelName = "Booking - " + dabangApp.getSessionManager().getNameUser() + " : " + roomBooking.getName();

        ChannelManager.searchChannel(channelName, null, new Function2<List<GroupChannel>, SendBirdException, Unit>() {
            @Override
            public Unit invoke(List<GroupChannel> list, SendBirdException e) {
                // A search error is not shown; the code falls through to the cached channel, or
                // creates a new one if none is cached.
                if(e == null){
                    if(list != null && !list.isEmpty())
                        chatChannel = list.get(0);
                }
                if(chatChannel == null){
                    // A new channel is created only when neither this search nor an earlier one
                    // found a channel.
                    createChatChannel(channelName, bookingDetail.getCsId());
                } else {
                    openChatChannel(chatChannel);
                }
                return null;
            }
        });
    }

    private void createChatChannel(String channelName, String csId){
        Toast.makeText(this, "Memulai chat...", Toast.LENGTH_SHORT).show();
        // The channel has two members: the current user id as text and the customer-service id
        // from the booking detail.
        List<String> users = new ArrayList<>();
        users.add(dabangApp.getSessionManager().getUserId()+"");
        users.add(csId);

        ChannelManager.createChannel(ChannelManager.getGroupChannelParams(
                channelName,
                (bookingDetail.getRoomData().getPhoto() != null && bookingDetail.getRoomData().getPhoto().getMedium() != null) ? bookingDetail.getRoomData().getPhoto().getMedium() : "",
                false,
                users,
                bookingDetail.getRoomData() != null
                        ? new ChannelMessageDataModel(bookingDetail.getRoomData().getId()) : null
        ), new Function2<GroupChannel, SendBirdException, Unit>() {
            @Override
            public Unit invoke(GroupChannel groupChannel, SendBirdException e) {
                // An error or a null channel only shows a toast; chatChannel is not set, so the
                // next tap searches again.
                if(e != null || groupChannel == null){
                    Toast.makeText(VoucherBookingActivity.this, "Gagal memulai chat. Coba kembali nanti.", Toast.LENGTH_SHORT).show();
                    return null;
                }
                openChatChannel(groupChannel);
                return null;
            }
        });
    }

    private void openChatChannel(GroupChannel channel){
        // The customer-service user is invited each time a channel is opened, and the result of
        // the invite is ignored.
        ChannelManager.inviteUserId(channel, bookingDetail.getCsId(), new Function1<SendBirdException, Unit>() {
            @Override
            public Unit invoke(SendBirdException e) {
                return null;
            }
        });

        // The metadata marks the channel as not a support chat and records the room id as text.
        HashMap<String, String> metaDatas = new HashMap<>();
        metaDatas.put("chat_support", "false");
        metaDatas.put("room", String.valueOf(bookingDetail.getRoomData().getId()));
        ChannelManager.processMetaData(channel, metaDatas);

        Toast.makeText(this, "Membuka chat...", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, DetailChannelActivity.class);
        // NEW_TASK with CLEAR_TOP drops activities above an existing chat screen instead of
        // stacking another copy. The channel is passed by its URL.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("param_url_detail_channel",channel.getUrl());
        startActivity(intent);
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
    }


}
