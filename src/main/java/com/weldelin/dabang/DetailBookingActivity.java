/*
 * Runs a booking flow as four fragment pages in a pager: select dates and rooms, enter guest data,
 * review the price, then a final step. The fragments and this activity talk through EventBus
 * Bundles keyed by the constants below, and network results come back as response events that are
 * told apart by request code. Incoming Bundles fill one shared BookingOrderEntity step by step:
 * schedule, room total, duration, guests and contact. A successful confirm hands the result to
 * VoucherBookingActivity and finishes. currentStep must stay equal to the pager position, because
 * the next button, the back key and every step advance read it.
 */
package com.weldelin.dabang;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.androidquery.AQuery;
import com.weldelin.dabang.R;
import com.weldelin.dabang.controllers.DetailBookingController;
import com.weldelin.dabang.entities.BookingOrderEntity;
import com.weldelin.dabang.entities.BookingRoomEntity;
import com.weldelin.dabang.entities.BookingScheduleEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.dabang.fragments.BookingStepFourFragment;
import com.weldelin.dabang.fragments.BookingStepOneFragment;
import com.weldelin.dabang.fragments.BookingStepThreeFragment;
import com.weldelin.dabang.fragments.BookingStepTwoFragment;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper;
import com.weldelin.dabang.network.responses.BookingAvailableResponse;
import com.weldelin.dabang.network.responses.BookingCalcPriceResponse;
import com.weldelin.dabang.network.responses.BookingDetailResponse;
import com.weldelin.dabang.network.responses.BookingScheduleResponse;
import com.weldelin.dabang.network.responses.HistoryVisitResponse;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.adapters.GITPagerAdapter;
import com.weldelin.template.fragments.GITFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DetailBookingActivity extends GITActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG                               = DetailBookingActivity.class.getSimpleName();
    public static final  String KEY_LIST_GUEST                    = "key_data_list_guest";
    public static final  String KEY_SINGLE_GUEST                  = "key_data_single_guest";
    public static final  String KEY_GUEST_TOTAL                   = "key_guest_total";
    /**
     * Values read from the KEY_DETAIL_BOOKING intent extra; any other value, including the default
     * 0, leaves bookingTypeName null.
     */
    public static final  int    KEY_DETAIL_BOOKING_MONTHLY        = 99;
    public static final  int    KEY_DETAIL_BOOKING_DAILY          = 88;
    public static final  String KEY_SAFE_FORM_USER                = "key_safe_form_user";
    public static final  String KEY_FIRST_CHECK_AVAILABLE         = "key_first_check_start_date_available";
    public static final  String KEY_CHECK_FORM_USER               = "key_check_form_user";
    public static final  String KEY_READY_CHECK_ROOM              = "key_ready_click_check_room";
    public static final  String KEY_CLICK_ROOM_CHECK              = "key_click_button_room_check";
    public static final  String KEY_UPDATE_MONTH_DURATION         = "key_update_month_duration";
    public static final  String KEY_DATA_BOOKING_TOTAL_ROOM       = "key_data_booking_total_room";
    public static final  String KEY_MONTH_DURATION                = "key_booking_month_duration";
    public static final  String KEY_DAILY_DURATION                = "key_booking_daily_duration";
    public static final  String KEY_DATA_BOOKING_SCHEDULE         = "key_data_booking_schedule";
    public static final  String KEY_DATA_BOOKING_TOTAL_PRICE      = "key_data_booking_total_price";
    public static final  String KEY_DATA_BOOKING_ORDER            = "key_booking_order";
    public static final  String KEY_DATA_BOOKING_ROOM             = "key_data_booking_room";
    public static final  String KEY_ORDER_NOW                     = "key_order_now";
    public static final  String KEY_BOOKING_STATE                 = "key_booking_state";
    public static final  String KEY_FORM_NUMBER                   = "key_booking_form_number";
    /**
     * These match the literal form numbers 2 and 3 that are posted under KEY_FORM_NUMBER below.
     */
    public static final  int    KEY_FORM_SELECT                   = 1;
    public static final  int    KEY_FORM_DETAIL                   = 2;
    public static final  int    KEY_FORM_REVIEW                   = 3;
    public static final  String KEY_DETAIL_BOOKING                = "key_detail_booking";
    public static final  String KEY_ROOM_ID                       = "key_room_id_booking";
    public static final  String KEY_ROOM_IMAGE                    = "key_room_id_image";
    public static final  String KEY_ROOM_NAME                     = "key_room_name";
    public static final  String KEY_BOOKING_CONTACT_NAME          = "key_booking_contact_name";
    public static final  String KEY_BOOKING_CONTACT_PHONE         = "key_booking_contact_phone";
    public static final  String KEY_BOOKING_CONTACT_EMAIL         = "key_booking_contact_email";
    public static final  int    KEY_BOOKING_START_DATE            = 11;
    public static final  int    KEY_BOOKING_END_DATE              = 33;
    private TextView stepOneTextView;
    private TextView stepTwoTextView;
    private TextView stepThreeTextView;
    private TextView stepFourTextView;
    /**
     * The array index is the pager position and the value of currentStep, from 0 to 3.
     */
    private GITFragment[]         stepFragments = {new BookingStepOneFragment(), new BookingStepTwoFragment(), new BookingStepThreeFragment(), new BookingStepFourFragment()};
    /**
     * Changed with ++/-- just before setCurrentItem, and set again by updateStepTabs when a page
     * is selected.
     */
    private int                   currentStep   = 0;
    private DetailBookingController bookingController;
    private CustomViewPager         viewPager;
    private GITPagerAdapter         pagerAdapter;
    private GITFragment             currentFragment;
    private BookingOrderEntity      bookingOrder;
    private BookingRoomEntity       bookingRoom;
    private int                     bookingType;
    private int                     roomId;
    private String                  roomName;
    private String                  roomImage;
    private String                  bookingTypeName;
    /**
     * Year, month and day strings from the schedule start date split on "-"; the monthly end-date
     * math and the availability handler parse them, so a schedule Bundle must arrive first.
     */
    private String[] startDateParts;
    private String[] endDateParts;
    /**
     * Day of month of check-in and check-out, filled only by a successful availability response;
     * dateEnd stays 0 for monthly bookings.
     */
    private int      dateStart;
    private int      dateEnd;
    private int      monthDuration;
    private int      dailyDuration;
    private int      roomTotal;
    /**
     * Starts false and becomes true only at the end of the first room-total Bundle, so that first
     * Bundle arms later checks without running one itself.
     */
    private boolean  readyCheckRoom;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_detail_booking;
    }

    @Override
    public void afterViews() {
        bookingController   = new DetailBookingController(app);
        // Must run before setupActionBar, because the title is built from roomName.
        readIntentExtras(getIntent());
        setupActionBar();
        stepOneTextView = (TextView) this.query.id(R.id.tv_booking_step_one).getView();
        stepTwoTextView = (TextView) this.query.id(R.id.tv_booking_step_two).getView();
        stepThreeTextView = (TextView) this.query.id(R.id.tv_booking_step_three).getView();
        stepFourTextView = (TextView) this.query.id(R.id.tv_booking_step_four).getView();
        viewPager = (CustomViewPager) this.query.id(R.id.view_pager_booking).getView();
        pagerAdapter = new GITPagerAdapter(getSupportFragmentManager(), stepFragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all four step fragments alive, so each one still receives the Bundles
        // posted to it while it is off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPagingEnabled(false);
        viewPager.addOnPageChangeListener(this);
        currentFragment = pagerAdapter.getItem(0);
        viewPager.setCurrentItem(0);
        // Called directly so that the tabs and buttons are set up even if selecting page 0, which
        // is already current, raises no page-change callback.
        updateStepTabs(0);
        // AQuery binds these clicks by method name, so validationBooking and goBack must stay
        // public and keep these names.
        this.query.id(R.id.btn_booking_one).clicked(this, "validationBooking");
        this.query.id(R.id.btn_booking_two).clicked(this, "goBack");
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // String concatenation turns a null room name into "BOOKING null".
            SpannableString spannableString = new SpannableString("BOOKING " + roomName);
            spannableString.setSpan(UtilsHelper.INSTANCE.getFontBold(this), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(spannableString);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // -1 is View.NO_ID; the toolbar's navigation button goes through
                    // onBackPressed, so it steps back one page instead of always closing.
                    if (id == -1) onBackPressed();
                }
            });
        }
    }

    private void readIntentExtras(Intent intent) {
        // With a null intent every field keeps its default: type 0, room id 0 and null strings.
        if (intent != null) {
            bookingType = intent.getIntExtra(KEY_DETAIL_BOOKING, 0);
            if (bookingType == KEY_DETAIL_BOOKING_MONTHLY) bookingTypeName = "bulanan";
            else if (bookingType == KEY_DETAIL_BOOKING_DAILY) bookingTypeName = "harian";
            roomId = intent.getIntExtra(KEY_ROOM_ID, 0);
            roomImage = intent.getStringExtra(KEY_ROOM_IMAGE);
            roomName = intent.getStringExtra(KEY_ROOM_NAME);
        }
    }

    public int getBookingType() {
        return bookingType;
    }

    public int getRoomId() {
        return roomId;
    }

    private void checkRoomAvailability() {
        // The overlay stays up until the request code 21 handler dismisses it.
        showLoading();
        bookingController.searchBookingAvailable(bookingOrder);
    }

    @Subscribe
    public void onEvent(HistoryVisitResponse response) {
        if (response.getRequestCode() == 1) {
            dismissLoading();
        }
    }

    @Override
    @Subscribe
    public void onEvent(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(KEY_FIRST_CHECK_AVAILABLE)) {
                BookingScheduleEntity bookingSchedule = bundle.getParcelable(KEY_FIRST_CHECK_AVAILABLE);
                // A missing schedule shows a toast and returns before the loading overlay is
                // shown.
                if (bookingSchedule == null) {
                    Toast.makeText(this, "Gagal Cek Ketersediaan Tanggal Kamar...", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoading();
                bookingController.searchBookingSchedule(bookingSchedule);
            } else if (bundle.getBoolean(KEY_CLICK_ROOM_CHECK)) {
                checkRoomAvailability();
            } else if (bundle.containsKey(KEY_DATA_BOOKING_SCHEDULE) && bundle.getParcelable(KEY_DATA_BOOKING_SCHEDULE) != null) {
                // The order is created on whichever Bundle comes first: a schedule or a room
                // total.
                if (bookingOrder == null) bookingOrder = new BookingOrderEntity();

                // This path records the room total and posts the ready flag, but unlike the
                // room-total branch below it does not set readyCheckRoom.
                if (bundle.containsKey(KEY_DATA_BOOKING_TOTAL_ROOM) && bundle.getInt(KEY_DATA_BOOKING_TOTAL_ROOM) != 0) {
                    roomTotal = bundle.getInt(KEY_DATA_BOOKING_TOTAL_ROOM);
                    bookingOrder.setTotalRoom(roomTotal);
                    if (bundle.containsKey(KEY_MONTH_DURATION)) bookingOrder.setDuration(bundle.getInt(KEY_MONTH_DURATION));
                    Bundle bnd = new Bundle();
                    bnd.putBoolean(KEY_READY_CHECK_ROOM, true);
                    EventBus.getDefault().post(bnd);
                }
                BookingScheduleEntity bookingSchedule = bundle.getParcelable(KEY_DATA_BOOKING_SCHEDULE);
                if (bookingSchedule != null) {
                    // Kept for the later end-date math and for dateStart in the availability
                    // handler.
                    startDateParts = bookingSchedule.getStartDate().split("-");
                    bookingSchedule.setType(bookingTypeName);
                    bookingSchedule.setRoomId(roomId);
                    bookingOrder.setRoomId(roomId);
                    bookingOrder.setType(bookingTypeName);
                    bookingOrder.setCheckin(bookingSchedule.getStartDate());
                    bookingOrder.setStartDate(bookingSchedule.getStartDate());
                    if (bookingType == KEY_DETAIL_BOOKING_DAILY) {
                        endDateParts = bookingSchedule.getEndDate().split("-");
                        bookingOrder.setCheckout(bookingSchedule.getEndDate());
                        bookingOrder.setEndDate(bookingSchedule.getEndDate());
                        if (bundle.containsKey(KEY_DAILY_DURATION)) {
                            bookingOrder.setDuration(bundle.getInt(KEY_DAILY_DURATION));
                            dailyDuration = bookingOrder.getDuration();
                        }
                        // The daily path sends a schedule search without showing the overlay; the
                        // monthly path sends none.
                        bookingController.searchBookingSchedule(bookingSchedule);
                    } else if (bookingType == KEY_DETAIL_BOOKING_MONTHLY) {
                        // A missing key gives 0, which makes the end date the same as the start
                        // date.
                        monthDuration = bundle.getInt(KEY_MONTH_DURATION);
                        int year  = Integer.parseInt(startDateParts[0]);
                        int month = Integer.parseInt(startDateParts[1]);
                        int date  = Integer.parseInt(startDateParts[2]);
                        Calendar calendar = new GregorianCalendar();
                        // The parsed month is 1-based and Calendar.MONTH is 0-based, so it is
                        // shifted on the way in and back when read below. The written number
                        // therefore uses the same numbering as the input, and only a rollover
                        // past the year end changes the year.
                        calendar.set(year, month - 1, date);
                        // Calendar.add clamps the day, so a start on day 31 plus one month ends on
                        // the last day of the shorter month; month 11 plus 3 gives month 2 of the
                        // next year.
                        calendar.add(Calendar.MONTH, monthDuration);
                        endDateParts = new String[3];
                        endDateParts[0] = String.valueOf(calendar.get(Calendar.YEAR));
                        endDateParts[1] = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        endDateParts[2] = String.valueOf(calendar.get(Calendar.DATE));
                        // Parts are not zero-padded: month 3 is written as "3" and not "03".
                        String checkOutDate = endDateParts[0] + "-" + endDateParts[1] + "-" + endDateParts[2];
                        bookingOrder.setCheckout(checkOutDate);
                        bookingOrder.setEndDate(checkOutDate);
                        bookingOrder.setDuration(monthDuration);
                    }
                    // Runs only after the first room-total Bundle has armed readyCheckRoom.
                    if (readyCheckRoom) {
                        checkRoomAvailability();
                    }
                }
            } else if (bundle.containsKey(KEY_DATA_BOOKING_TOTAL_ROOM)) {
                if (bookingOrder == null) bookingOrder = new BookingOrderEntity();
                roomTotal = bundle.getInt(KEY_DATA_BOOKING_TOTAL_ROOM);
                bookingOrder.setTotalRoom(roomTotal);
                if (bundle.containsKey(KEY_MONTH_DURATION)) bookingOrder.setDuration(bundle.getInt(KEY_MONTH_DURATION));
                // Checked before readyCheckRoom is set below, so the first room-total Bundle never
                // triggers a check; each later one does.
                if (readyCheckRoom) {
                    checkRoomAvailability();
                }
                Bundle bnd = new Bundle();
                bnd.putBoolean(KEY_READY_CHECK_ROOM, true);
                EventBus.getDefault().post(bnd);
                readyCheckRoom = true;
            } else if (bundle.containsKey(KEY_BOOKING_STATE)) {
                String order = bundle.getString(KEY_BOOKING_STATE);
                // Moves from step 0 to step 1 only if a schedule or room-total Bundle has already
                // created the order; otherwise only bookingRoom is stored.
                if (order != null && TextUtils.equals(order, KEY_ORDER_NOW)) {
                    bookingRoom = bundle.getParcelable(KEY_DATA_BOOKING_ROOM);
                    int guestTotal = bundle.getInt(KEY_GUEST_TOTAL);
                    if (bookingOrder != null) {
                        bookingOrder.setGuestTotal(guestTotal);
                        Bundle bnd = new Bundle();
                        bnd.putInt(KEY_FORM_NUMBER, 2);
                        // The order itself goes under KEY_DATA_BOOKING_ROOM here, together with
                        // form number 2 and the guest total.
                        bnd.putParcelable(KEY_DATA_BOOKING_ROOM, bookingOrder);
                        bnd.putInt(KEY_GUEST_TOTAL, guestTotal);
                        EventBus.getDefault().post(bnd);
                        showLoading();
                        viewPager.setCurrentItem(++currentStep);
                    }
                } else if (order != null && TextUtils.equals(order, KEY_UPDATE_MONTH_DURATION)) {
                    // Starts as an empty entity and is replaced by the Bundle's schedule when one
                    // is present; it is used only in the null check below.
                    BookingScheduleEntity entity = new BookingScheduleEntity();
                    monthDuration = bundle.getInt(KEY_MONTH_DURATION);
                    if (bundle.getParcelable(KEY_DATA_BOOKING_SCHEDULE) != null) {
                        entity = bundle.getParcelable(KEY_DATA_BOOKING_SCHEDULE);
                    }
                    if (bookingOrder != null && entity != null) {
                        // Recomputes the end date from the stored start parts, so a schedule
                        // Bundle must have set startDateParts first.
                        int year  = Integer.parseInt(startDateParts[0]);
                        int month = Integer.parseInt(startDateParts[1]);
                        int date  = Integer.parseInt(startDateParts[2]);
                        Calendar calendar = new GregorianCalendar();
                        // Same end-date rule as the monthly branch above: the month is read and
                        // written 1-based, and the day is clamped by Calendar.add.
                        calendar.set(year, month - 1, date);
                        calendar.add(Calendar.MONTH, monthDuration);
                        endDateParts = new String[3];
                        endDateParts[0] = String.valueOf(calendar.get(Calendar.YEAR));
                        endDateParts[1] = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        endDateParts[2] = String.valueOf(calendar.get(Calendar.DATE));
                        String checkOutDate = endDateParts[0] + "-" + endDateParts[1] + "-" + endDateParts[2];
                        bookingOrder.setEndDate(checkOutDate);
                        bookingOrder.setCheckout(checkOutDate);
                        bookingOrder.setDuration(monthDuration);
                        if (readyCheckRoom) {
                            checkRoomAvailability();
                        }
                    } else {
                        Log.i(TAG, "onEvent: NUll Entity....");
                    }
                }
            } else if (bundle.containsKey(KEY_SAFE_FORM_USER)) {
                // Needs the order created by the earlier steps and bookingRoom stored by the
                // order-now Bundle, because both are read without null checks further down.
                if (bundle.getBoolean(KEY_SAFE_FORM_USER)) {
                    showLoading();
                    if (bundle.containsKey(KEY_BOOKING_CONTACT_NAME)) {
                        String name = bundle.getString(KEY_BOOKING_CONTACT_NAME);
                        String phone = bundle.getString(KEY_BOOKING_CONTACT_PHONE);
                        String email = bundle.getString(KEY_BOOKING_CONTACT_EMAIL);
                        bookingOrder.setContactName(name);
                        bookingOrder.setContactPhone(phone);
                        bookingOrder.setContactEmail(email);
                    }
                    if (bundle.containsKey(KEY_LIST_GUEST) || bundle.containsKey(KEY_SINGLE_GUEST)) {
                        // A single guest wins over a list; an empty or missing list leaves
                        // whatever guests the order already had.
                        if (bundle.getParcelable(KEY_SINGLE_GUEST) != null) {
                            UserEntity entity = bundle.getParcelable(KEY_SINGLE_GUEST);
                            if (entity != null) {
                                List<UserEntity> lst = new ArrayList<>();
                                lst.add(0, entity);
                                bookingOrder.setGuest(lst);
                            }
                        } else if (bundle.getParcelableArrayList(KEY_LIST_GUEST) != null) {
                            List<UserEntity> lst = bundle.getParcelableArrayList(KEY_LIST_GUEST);
                            if (lst != null && lst.size() != 0) {
                                bookingOrder.setGuest(lst);
                            }
                        }
                    }
                    Log.i(TAG, "onEvent: Goto Form Review... we have....");
                    Log.i(TAG, "onEvent: BookingOrder " + bookingOrder);
                    Log.i(TAG, "onEvent: BookingRoom " + bookingRoom);

                    // The price request uses a separate entity that carries only type, room and
                    // guest totals, and the check-in and check-out dates.
                    BookingOrderEntity entity = new BookingOrderEntity();
                    entity.setType(bookingOrder.getType());
                    entity.setRoomTotal(bookingOrder.getTotalRoom());
                    entity.setGuestTotal(bookingOrder.getGuestTotal());
                    entity.setCheckin(bookingOrder.getCheckin());
                    entity.setCheckout(bookingOrder.getCheckout());
                    // Duration is sent only for monthly ("bulanan") orders, and the order's type
                    // must not be null here.
                    if (bookingOrder.getType().equals("bulanan")) {
                        entity.setDuration(bookingOrder.getDuration());
                    }
                    bookingController.sendCalculatePrice(entity, bookingOrder.getRoomId(), bookingRoom.getId());
                    showLoading();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(BookingCalcPriceResponse response) {
        // Success moves the pager forward one step and posts form 3 with the order, the room and
        // the computed price; failure shows a toast and stays on the same step.
        if (response.getRequestCode() == 25) {
            this.dismissLoading();
            if (response.isStatus()) {
                Bundle bnd = new Bundle();
                bnd.putInt(KEY_FORM_NUMBER, 3);
                bnd.putParcelable(KEY_DATA_BOOKING_ORDER, bookingOrder);
                bnd.putParcelable(KEY_DATA_BOOKING_ROOM, bookingRoom);
                bnd.putParcelable(KEY_DATA_BOOKING_TOTAL_PRICE, response.getData());
                EventBus.getDefault().post(bnd);
                viewPager.setCurrentItem(++currentStep);
            } else {
                Toast.makeText(this, "Gagal Hitung Total Booking", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void onEvent(BookingScheduleResponse response) {
        // Only hides the overlay; the response body is not read.
        if (response.getRequestCode() == 20) {
            this.dismissLoading();
        }
    }

    @Subscribe
    public void onEvent(BookingAvailableResponse response) {
        if (response.getRequestCode() == 21) {
            this.dismissLoading();
            if (response.isStatus()) {
                // For example, a start date ending in "-07" gives dateStart 7; startDateParts must
                // already be set.
                dateStart = Integer.parseInt(startDateParts[2]);
                if (bookingType == KEY_DETAIL_BOOKING_DAILY) {
                    dateEnd = Integer.parseInt(endDateParts[2]);
                } else {
                    dateEnd = 0;
                }
                Log.i(TAG, "onEvent: Date Start " + dateStart + " : " + dateEnd);
            } else if (response.getMessages().size() != 0) {
                showErrorDialog(response.getMessages());
            }
        }
    }

    @Subscribe
    public void onEvent(BookingDetailResponse response) {
        if (response.getRequestCode() == 24) {
            this.dismissLoading();
            if (response.isStatus()) {
                // On success a session flag is set, the voucher screen opens with the response
                // data, and finish removes this activity so back does not return to the booking
                // form.
                this.app.getSessionManager().setSafeBooking(true);
                Intent i = new Intent(this, VoucherBookingActivity.class);
                i.putExtra("key_booking_form_data_response", response.getData());
                startActivity(i);
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay);
                this.finish();
            } else {
                if (response.getMessages().size() != 0) {
                    showErrorDialog(response.getMessages());
                }
            }
        }
    }

    private void showErrorDialog(List<String> messages) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_failed_load);
        final TextView          titleFailed  = (TextView) dialog.findViewById(R.id.titleFailedTextView);
        final TextView          okBtn        = (TextView) dialog.findViewById(R.id.titleReloadTextView);
        final TextView          msgFailed    = (TextView) dialog.findViewById(R.id.messageFailedTextView);
        final BasicIconCV closeBtn     = (BasicIconCV) dialog.findViewById(R.id.closeReloadImageView);
        titleFailed.setText("Ops...");
        okBtn.setText("Ok");
        // The close icon and the Ok text both only dismiss the dialog; neither one retries the
        // request.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        msgFailed.setText(joinMessages(messages));
        dialog.show();
    }

    private String joinMessages(List<String> messages) {
        // Joins with ", " but adds none after the last item: ["a", "b"] gives "a, b", and an empty
        // list gives "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            builder.append(messages.get(i));
            if (i != messages.size() - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    @Override
    public void showLoading() {
        // The overlay is a single view that is shown or hidden, not a counter, so one dismiss
        // hides it no matter how many show calls came before.
        this.query.id(R.id.rl_big_loading_booking).visible();
    }

    @Override
    public void dismissLoading() {
        this.query.id(R.id.rl_big_loading_booking).gone();
    }

    /**
     * Returns the check-in day of month, or 0 until a successful availability response.
     */
    public int getDateStart() {
        return dateStart;
    }

    public int getDateEnd() {
        return dateEnd;
    }

    public String getRoomPhoto() {
        return roomImage;
    }

    public int getRoomTotal() {
        return roomTotal;
    }

    public int getMonthDuration() {
        return monthDuration;
    }

    public int getDailyDuration() {
        return dailyDuration;
    }

    /**
     * Target of the primary button: step 1 asks the guest form to check itself, and step 2 sends
     * the confirmation, whose result arrives as request code 24.
     */
    public void validationBooking() {
        if (currentStep == 0) {
            // The primary button is hidden on step 0, so this path runs only when the method is
            // called some other way.
            viewPager.setCurrentItem(++currentStep);
        } else if (currentStep == 1) {
            Bundle bnd = new Bundle();
            bnd.putString(KEY_BOOKING_STATE, KEY_CHECK_FORM_USER);
            EventBus.getDefault().post(bnd);
        } else if (currentStep == 2) {
            this.showLoading();
            // Copies totalRoom into roomTotal before confirming; bookingOrder and bookingRoom must
            // both be set by then.
            bookingOrder.setRoomTotal(bookingOrder.getTotalRoom());
            bookingController.sendConfirmBooking(bookingOrder, roomId, bookingRoom.getId());
        }
    }

    public void goBack() {
        // Returns straight to the first step; onPageSelected then resets the tabs and buttons.
        currentStep = 0;
        viewPager.setCurrentItem(currentStep);
    }

    @Override
    public int[] getReleasedResource() {
        return new int[]{};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentStep and the tabs in sync with the page that is actually shown.
        updateStepTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // Only step 0 leaves the activity; steps 1 to 3 each go back one page.
        if (currentStep == 0) {
            super.onBackPressed();
        } else if (currentStep == 1) {
            viewPager.setCurrentItem(--currentStep);
        } else if (currentStep == 2) {
            viewPager.setCurrentItem(--currentStep);
        } else if (currentStep == 3) {
            viewPager.setCurrentItem(--currentStep);
        }
    }

    public void hideKeyboard() {
        final View view = findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The content view's window token is used, so this works whichever view holds focus.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void updateStepTabs(int position) {
        if (position == 0) {
            currentStep = 0;
            // One tab is bold at a time; the buttons are hidden on step 0, only the primary one
            // shows on step 1 (input-data label), and both show on step 2 (payment label).
            stepOneTextView.setTypeface(null, Typeface.BOLD);
            stepTwoTextView.setTypeface(null, Typeface.NORMAL);
            stepThreeTextView.setTypeface(null, Typeface.NORMAL);
            stepFourTextView.setTypeface(null, Typeface.NORMAL);
            this.query.id(R.id.btn_booking_one).gone();
            this.query.id(R.id.btn_booking_two).gone();
        } else if (position == 1) {
            currentStep = 1;
            stepOneTextView.setTypeface(null, Typeface.NORMAL);
            stepTwoTextView.setTypeface(null, Typeface.BOLD);
            stepThreeTextView.setTypeface(null, Typeface.NORMAL);
            stepFourTextView.setTypeface(null, Typeface.NORMAL);
            this.query.id(R.id.btn_booking_one).visible().text(R.string.booking_detail_input_data_title);
            this.query.id(R.id.btn_booking_two).gone();
        } else if (position == 2) {
            currentStep = 2;
            stepOneTextView.setTypeface(null, Typeface.NORMAL);
            stepTwoTextView.setTypeface(null, Typeface.NORMAL);
            stepThreeTextView.setTypeface(null, Typeface.BOLD);
            stepFourTextView.setTypeface(null, Typeface.NORMAL);
            this.query.id(R.id.btn_booking_one).visible().text(R.string.booking_detail_to_payment_title);
            this.query.id(R.id.btn_booking_two).visible();
        } else if (position == 3) {
            // Step 3 changes only the tabs, so the buttons keep the state they had on step 2.
            currentStep = 3;
            stepOneTextView.setTypeface(null, Typeface.NORMAL);
            stepTwoTextView.setTypeface(null, Typeface.NORMAL);
            stepThreeTextView.setTypeface(null, Typeface.NORMAL);
            stepFourTextView.setTypeface(null, Typeface.BOLD);
        }
    }
}
