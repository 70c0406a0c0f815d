/*
 * Drives the first booking step: choosing a start date, then either an end date or a month count,
 * plus a room count. It exchanges state with the host activity and other screens only through
 * EventBus Bundles keyed by strings. afterViews wires the views and, through initStartDate, posts
 * an availability query; schedule and availability responses come back as subscribed events that
 * fill disabledDates and the room list. Date picks in onDateSet, spinner picks in onItemSelected
 * and debounced month edits in updateMonthDuration each build or update bookingSchedule and post
 * it. The host activity must be a DetailBookingActivity, because several methods cast to it.
 */
package com.weldelin.dabang.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.weldelin.dabang.DetailBookingActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.DetailBookingAdapter;
import com.weldelin.dabang.entities.BookingRoomEntity;
import com.weldelin.dabang.entities.BookingScheduleEntity;
import com.weldelin.dabang.helper.DividerItemDecoration;
import com.weldelin.dabang.helper.ListenerTextChange;
import com.weldelin.dabang.helper.LocaleHelper;
import com.weldelin.dabang.network.responses.BookingAvailableResponse;
import com.weldelin.dabang.network.responses.BookingScheduleResponse;
import com.weldelin.template.fragments.GITFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookingStepOneFragment extends GITFragment
        implements View.OnTouchListener, AdapterView.OnItemSelectedListener,
        DatePickerDialog.OnDateSetListener {

    private static final String TAG = BookingStepOneFragment.class.getSimpleName();

    private Spinner           roomSpinner;
    private RecyclerView      roomRecyclerView;
    private TextInputLayout   monthRangeLayout;
    private DetailBookingAdapter bookingAdapter;

    /**
     * startCalendar holds the chosen start and is also advanced by showEndDate; endCalendar stays
     * null between initEndDate and the first showEndDate call.
     */
    private Calendar startCalendar, endCalendar;

    /**
     * Replaced by a new entity on every date pick; it stays null until a pick or a debounced month
     * edit, and onItemSelected uses null as the "no date chosen yet" test.
     */
    private BookingScheduleEntity bookingSchedule;

    /**
     * Month fields are 1-based throughout (picker month + 1); lastSelectedPosition starts at 0 to
     * match the spinner's initial setSelection(0).
     */
    private int lastSelectedPosition = 0, startDay, startMonth, startYear,
                                                          endDay, endMonth, endYear,
                                                          bookingType, monthDuration = 0,
                                                          roomId, selectedTotalRoom;

    /**
     * dateState is empty until a pick, then names the picker that fired last; showStartDate and
     * showEndDate branch on it.
     */
    private String dateState = "", startDateText, endDateText, digitsPattern = "[0-9]+";
    /**
     * Set on each start pick and cleared by showEndDate once it has pushed startCalendar forward
     * by a day.
     */
    private boolean startDateChanged;
    /**
     * Unavailable dates as year-month-day strings, null until a successful schedule response with
     * a non-empty list.
     */
    private List<String> disabledDates;
    /**
     * Debounce timer for the month field; a cancelled Timer cannot schedule again, so each edit
     * swaps in a new one.
     */
    private Timer searchTimer = new Timer();

    public BookingStepOneFragment() {
        // Required empty public constructor
    }

    @Override
    public void afterViews() {
        // Must run before initStartDate, which puts bookingType and roomId into the availability
        // query.
        initBookingArguments();
        LocaleHelper.setLocale(getActivity(), "id");
        startCalendar = Calendar.getInstance(TimeZone.getDefault());
        // Setup default start date, Today + 2 days
        startCalendar.add(Calendar.DATE, 2);

        roomSpinner        = (Spinner)           this.query.id(R.id.sp_total_room).getView();
        roomRecyclerView   = (RecyclerView)      this.query.id(R.id.rv_room_booking).getView();
        monthRangeLayout   = (TextInputLayout)   this.query.id(R.id.til_booking_month_range).getView();

        final String[] total_room = getResources().getStringArray(R.array.booking_room_number);
        final ArrayAdapter<String> roomNumberAdapter = new ArrayAdapter<>
                (getContext(), R.layout.item_spinner_default,
                total_room);
        roomNumberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roomSpinner.setAdapter(roomNumberAdapter);
        // Because lastSelectedPosition is also 0, the callback for this initial selection only
        // records selectedTotalRoom and then returns.
        roomSpinner.setSelection(0);
        roomSpinner.setOnItemSelectedListener(this);
        // A touch only hides the keyboard; onTouch returns false, so the spinner still opens.
        roomSpinner.setOnTouchListener(this);

        RecyclerView.LayoutManager roomLayoutManager = new LinearLayoutManager(getActivity());
        roomRecyclerView.setHasFixedSize(true);
        roomRecyclerView.setLayoutManager(roomLayoutManager);
        roomRecyclerView.addItemDecoration
                (new DividerItemDecoration(getActivity(), 1));

        // initEndDate must come after this: it only sets the end label and then clears
        // endCalendar.
        initStartDate();
        initEndDate();

        this.query.id(R.id.rv_room_booking).visible();
        this.query.id(R.id.tv_booking_empty_detail_title).visible()
                .text("" + getResources().getString(R.string.booking_detail_tutorial_title));
        // AQuery calls these public methods by name through reflection, so renaming showStartDate,
        // showEndDate or searchAvailable breaks the clicks.
        this.query.id(R.id.ll_start_date_booking).clicked(this, "showStartDate");
        this.query.id(R.id.ll_end_date_booking).clicked(this, "showEndDate");
        this.query.id(R.id.btn_check_available).clicked(this, "searchAvailable");

        if(monthRangeLayout.getEditText() != null) {
            monthRangeLayout.getEditText().addTextChangedListener(new ListenerTextChange(monthRangeLayout, " "));
        }

        ((EditText) this.query.id(R.id.et_booking_month_range).getView())
                .addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows an error state with a blank message; monthDuration keeps
                // its previous value here, as it also does after a non-digit entry.
                if (s.length() == 0 && s.toString().isEmpty()) {
                    monthRangeLayout.getEditText().requestFocus();
                    monthRangeLayout.setError(" ");
                } else {
                    if(s.toString().matches(digitsPattern)) {
                        // Digits only, but a very long string can still overflow int; that is
                        // reported like a non-digit entry.
                        try {
                            monthDuration = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "Silahkan isi dengan angka", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Silahkan isi dengan angka", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change cancels the pending task and schedules a fresh one 1000 ms later, so
                // typing 1 then 2 within a second gives a single update with 12.
                searchTimer.cancel();
                searchTimer = new Timer();
                searchTimer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // The task runs on the timer thread and updateMonthDuration
                                // touches views, so it is posted to the UI thread, and skipped if
                                // the fragment is no longer attached.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateMonthDuration();
                                        }
                                    });
                                }
                            }
                        },
                        1000
                );
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops a pending debounce task from firing after the fragment is destroyed.
        searchTimer.cancel();
        super.onDestroy();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_booking_step_one;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void setDataMessage(Bundle data) {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Bundle pickerBundle = new Bundle();
        // Every pick starts a fresh entity, so earlier schedule data is dropped; only the fields
        // set below are posted.
        bookingSchedule = new BookingScheduleEntity();

        // The picker's arguments, set in showStartDate or showEndDate, tell which dialog fired;
        // without that key nothing is posted.
        if(view.getArguments().containsKey("key_date_picker") && view.getArguments().getString("key_date_picker") != null) {
            final String date_picker = view.getArguments().getString("key_date_picker");

            if(TextUtils.equals(date_picker, "key_start_date_picker")) {
                dateState = "key_state_start_date";
                // The picker month is 0-based; the start fields and startDateText use the 1-based
                // month, unpadded, so the third month is written as 3.
                startDay = dayOfMonth; startMonth = monthOfYear + 1; startYear = year;
                this.query.id(R.id.tv_date_start_booking).text(startDay + " " + getMonthName(startMonth) + " " + startYear);
                startCalendar.set(year, monthOfYear, dayOfMonth);
                startDateText = startYear + "-" + startMonth + "-" + startDay;
                startDateChanged = true;

                // For type 88 the start pick chains straight into the end picker and posts
                // nothing; the end pick then posts both dates together.
                if(bookingType == 88) {
                    showEndDate();
                    return;
                } else {
                    bookingSchedule.setStartDate(startDateText);
                    // Other types post the start date with the current month count, which may
                    // still be 0.
                    pickerBundle.putInt("key_booking_month_duration", monthDuration);
                }

            } else if(TextUtils.equals(date_picker, "key_end_date_picker")) {
                dateState = "key_state_end_date";
                endDay = dayOfMonth; endMonth = monthOfYear + 1; endYear = year;
                this.query.id(R.id.tv_date_end_booking).text(dayOfMonth + " " + getMonthName(endMonth) + " " + year);
                endCalendar.set(year, monthOfYear, dayOfMonth);
                endDateText = endYear + "-" + endMonth + "-" + endDay;

                // startDateText is either the default from initStartDate or the last start pick.
                bookingSchedule.setStartDate(startDateText);
                bookingSchedule.setEndDate(endDateText);
                // Counts whole days from the start, or from today if the start is not later, to
                // the end; start day 10 and end day 13 of one month give 3.
                int durasi_harian = daysCount(startDay + "/" + startMonth + "/" + startYear, endDay + "/" + endMonth + "/" + endYear);
                pickerBundle.putInt("key_booking_daily_duration", durasi_harian);
            }

            // Reached after either picker, so the posted bundle holds the schedule plus either a
            // month count or a daily duration.
            pickerBundle.putParcelable("key_data_booking_schedule", bookingSchedule);
            EventBus.getDefault().post(pickerBundle);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            ((DetailBookingActivity) getActivity()).hideKeyboard();
        }
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Takes the numeric value of the item's first character, so an entry starting with 3 gives
        // 3; the value is recorded even when the method returns early below.
        String selected = parent.getItemAtPosition(position).toString();
        selectedTotalRoom = Character.getNumericValue(selected.charAt(0));

        // Repeat selections stop here, including the re-fire caused by setSelection(0) further
        // down.
        if(lastSelectedPosition == position) return;
        if(bookingType == 99) {
            // Monthly bookings need a count first: the field is cleared and focused, the keyboard
            // is forced open, and the selection is neither remembered nor posted.
            if (monthDuration == 0) {
                Toast.makeText(getActivity(), "Silahkan isi durasi anda...", Toast.LENGTH_SHORT).show();
                if(monthRangeLayout.getEditText() != null) {
                    monthRangeLayout.getEditText().requestFocus();
                    monthRangeLayout.getEditText().setText("");
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                return;
            } else {
                bundle.putInt("key_booking_month_duration", monthDuration);
            }

        } else {
            // Other types need a date pick first; resetting to position 0 fires this method again,
            // and while lastSelectedPosition is still 0 that call stops at the repeat check.
            if (bookingSchedule == null) {
                Toast.makeText(getActivity(), "Silahkan pilih tanggal terlebih dahulu...", Toast.LENGTH_SHORT).show();
                roomSpinner.setSelection(0);
                return;
            }
        }
        // Only a selection that passes the checks is remembered and posted with its room count.
        lastSelectedPosition = position;
        bundle.putInt("key_data_booking_total_room", selectedTotalRoom);
        EventBus.getDefault().post(bundle);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Subscribe
    public void onEvent(Bundle bundle) {
        // Only a Bundle carrying this flag as true enables the check button; other bundles are
        // ignored here.
        if(bundle != null && bundle.getBoolean("key_ready_click_check_room", false)) {
            this.query.id(R.id.btn_check_available).enabled(true);
        }
    }

    @Subscribe
    public void onEvent(BookingScheduleResponse response) {
        // Only responses with request code 20 are handled.
        if(response.getRequestCode() == 20) {
            if(response.isStatus()) {
                // A successful response with a missing or empty list leaves any earlier
                // disabledDates in place; the list takes effect the next time a picker opens.
                if(null != response.getData() && response.getData().getSchedule().size() != 0) {
                    Log.i(TAG, "onEvent: Some Date Not Available...");
                    disabledDates = response.getData().getSchedule();
                }

            } else {
                // Messages are joined with no separator into one toast.
                if(response.getMessage().size() != 0){
                    StringBuilder sb = new StringBuilder();
                    for(int i = 0; i < response.getMessage().size(); i++) {
                        sb.append(response.getMessage().get(i));
                    }
                    Toast.makeText(getActivity(), sb.toString(), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Subscribe
    public void onEvent(BookingAvailableResponse response) {
        // Only request code 21 is handled, and a failed status changes nothing.
        if(response.getRequestCode() == 21) {
            if(response.isStatus()) {
                if(null != response.getData()) {
                    // Non-empty notes take priority: the list is hidden and the notes are shown in
                    // its place.
                    if(response.getData().getNotes() != null && !response.getData().getNotes().isEmpty()) {
                        this.query.id(R.id.rv_room_booking).gone();
                        this.query.id(R.id.tv_booking_empty_detail_title).visible()
                                .text("" + response.getData().getNotes());
                    } else {
                        this.query.id(R.id.tv_booking_empty_detail_title).gone();
                        this.query.id(R.id.rv_room_booking).visible();
                        // Normal rooms come first, then low-quantity ones; each response replaces
                        // the adapter with a new one.
                        final List<BookingRoomEntity> itemRoom = new ArrayList<>();
                        if(response.getData().getAvailableRooms().size() != 0) {
                            itemRoom.addAll(response.getData().getAvailableRooms());
                            Log.i(TAG, "onEvent: Normal...");
                        }
                        if(response.getData().getLowQtyRooms().size() != 0) {
                            itemRoom.addAll(response.getData().getLowQtyRooms());
                            Log.i(TAG, "onEvent: Low....");
                        }
                        bookingAdapter = new DetailBookingAdapter(getActivity(), itemRoom);
                        roomRecyclerView.setAdapter(bookingAdapter);
                    }
                } else {
                    // Missing data shows the empty-result title instead of the list.
                    this.query.id(R.id.rv_room_booking).gone();
                    this.query.id(R.id.tv_booking_empty_detail_title).visible()
                            .text("" + getResources().getString(R.string.booking_detail_empty_title));
                }
            }
        }
    }

    /**
     * Parses both day/month/year strings with the same format and measures to the end from the
     * later of the start and today. An end before that point gives a negative count.
     */
    public int daysCount(String startDate, String endDate) {
        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date sDate = null, eDate = null, currentDate = null;
        try {
            sDate = myFormat.parse(startDate);
            eDate = myFormat.parse(endDate);
            // Formatting and re-parsing today drops its time of day, so it compares with sDate at
            // midnight.
            String date = myFormat.format(new Date());
            currentDate = myFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Perbedaan Durasi Harian
        int day1, month1, year1, day2, month2, year2;
        // A start on or before today counts from today instead; a start two days ago and an end
        // three days ahead give 3.
        if(sDate.after(currentDate)) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(sDate);
            year1  = calendar1.get(Calendar.YEAR);
            month1 = calendar1.get(Calendar.MONTH) - 0;
            day1   = calendar1.get(Calendar.DATE) - 0;

        } else {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(currentDate);
            year1  = calendar1.get(Calendar.YEAR);
            month1 = calendar1.get(Calendar.MONTH) - 0;
            day1   = calendar1.get(Calendar.DATE) - 0;
        }

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(eDate);
        year2  = calendar2.get(Calendar.YEAR);
        month2 = calendar2.get(Calendar.MONTH) - 0;
        day2   = calendar2.get(Calendar.DATE) - 0;

        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // Clearing before set leaves both calendars at midnight, so only whole days differ.
        date1.clear();
        date1.set(year1, month1, day1);
        date2.clear();
        date2.set(year2, month2, day2);

        long diff = date2.getTimeInMillis() - date1.getTimeInMillis();
        // Example: start day 10 and end day 13 differ by 3 × 86,400,000 ms, which divides to 3.0
        // and is truncated to 3.
        float dayCount = (float) diff / (24 * 60 * 60 * 1000);

        return (int) dayCount;

    }

    /**
     * Runs from the debounce task, and a zero count posts nothing. Otherwise it always posts the
     * month count with an update-state marker.
     */
    private void updateMonthDuration() {
        if(monthDuration != 0) {
            Bundle pickerBundle = new Bundle();
            pickerBundle.putString("key_booking_state", "key_update_month_duration");
            pickerBundle.putInt("key_booking_month_duration", monthDuration);

            if(bookingSchedule == null) bookingSchedule = new BookingScheduleEntity();

            // Only when no start date is recorded yet is the default startDateText filled in and
            // the schedule attached, plus the room count if one has been chosen; otherwise the
            // bundle carries only the marker and the count.
            if(bookingSchedule.getStartDate() == null || bookingSchedule.getStartDate().isEmpty()) {
                bookingSchedule.setStartDate(startDateText);
                pickerBundle.putParcelable("key_data_booking_schedule", bookingSchedule);

                if(selectedTotalRoom != 0) {
                    pickerBundle.putInt("key_data_booking_total_room", selectedTotalRoom);
                    pickerBundle.putInt("key_booking_month_duration", monthDuration);
                }
            }

            EventBus.getDefault().post(pickerBundle);

            ((DetailBookingActivity) getActivity()).hideKeyboard();
        }
    }

    private void initBookingArguments() {
        // Requires the host to be a DetailBookingActivity; type 88 shows the end-date row, type 99
        // the month-count row, and other values show neither.
        bookingType = ((DetailBookingActivity) getActivity()).getBookingType();
        roomId      = ((DetailBookingActivity) getActivity()).getRoomId();

        if(bookingType == 88) { // Harian
            this.query.id(R.id.rl_right_end_date).visible();
        } else if(bookingType == 99) { // Bulanan
            this.query.id(R.id.rl_right_month_range).visible();
        }
    }

    private void initStartDate() {
        // The default start is today + 2, matching the start picker's minimum.
        startDay   = startCalendar.get(Calendar.DAY_OF_MONTH);
        startMonth = startCalendar.get(Calendar.MONTH) + 1;
        startYear  = startCalendar.get(Calendar.YEAR);

        this.query.id(R.id.tv_date_start_booking).text(startDay + " " + getMonthName(startMonth) + " " + startYear);

        int daysinMonths = 0, months = 0;
        // The query range ends on the last day of the month 11 months ahead; from any day in March
        // that is the last day of next February, 28 or 29.
        Calendar c = GregorianCalendar.getInstance();
        c.add(Calendar.MONTH, 11);
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        daysinMonths = c.get(Calendar.DATE);
        months       = c.get(Calendar.MONTH) + 1;

        // Both range ends are year-month-day with the month and day unpadded.
        String endSchedule  = c.get(Calendar.YEAR) + "-" + months + "-" + daysinMonths;
        String startSchedule = startYear + "-" + startMonth + "-" + startDay;
        startDateText   = startYear + "-" + startMonth + "-" + startDay;
        // Any type other than 99 is sent with the second type string.
        String typeBooking  = (bookingType == 99) ? "bulanan" : "harian";

        BookingScheduleEntity availableSchedule  = new BookingScheduleEntity();

        availableSchedule.setRoomId(roomId);
        availableSchedule.setType(typeBooking);
        availableSchedule.setStartDate(startSchedule);
        availableSchedule.setEndDate(endSchedule);

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_first_check_start_date_available", availableSchedule);
        // Posted once each time afterViews runs, before the user has picked anything.
        EventBus.getDefault().post(bundle);
    }

    private void initEndDate() {
        // The label shows today + 3; endCalendar is then set to null, so showEndDate builds its
        // own default of today + 1.
        endCalendar = Calendar.getInstance(TimeZone.getDefault());
        endCalendar.add(Calendar.DAY_OF_YEAR, 3);
        endDay   = endCalendar.get(Calendar.DATE);
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endYear  = endCalendar.get(Calendar.YEAR);

        String endDateTitle = endDay + " " + getMonthName(endMonth) + " " + endYear;
        this.query.id(R.id.tv_date_end_booking).text(endDateTitle);
        endCalendar = null;
    }

    public void searchAvailable() {
        // No check runs here; the button only posts a flag on the bus.
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_click_button_room_check", true);
        EventBus.getDefault().post(bundle);
    }

    public void showStartDate() {
        // The minimum start is today + 2, the same as the default start.
        Calendar minDate = Calendar.getInstance(TimeZone.getDefault());
        minDate.add(Calendar.DATE, 2);

        Bundle bundle = new Bundle();
        bundle.putString("key_date_picker", "key_start_date_picker");

        int startDateCalendarDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        // Once showEndDate has added its day after a pick, the dialog opens one day before
        // startCalendar to offset it.
        if((dateState.equals("key_state_end_date") || dateState.equals("key_state_start_date")) && !startDateChanged) {
            startDateCalendarDay = startCalendar.get(Calendar.DATE) - 1;
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH),
                startDateCalendarDay);
        datePickerDialog.setMinDate(minDate);

        // The picker key in these arguments is what onDateSet uses to tell the two dialogs apart.
        datePickerDialog.setArguments(bundle);
        datePickerDialog.setTitle("Mulai Tanggal");
        datePickerDialog.setOnDateSetListener(this);

        // Disabled days apply only once a schedule response has filled disabledDates.
        if(disabledDates != null) {
            datePickerDialog.setDisabledDays(getDisabledCalendars());
        }

        datePickerDialog.show(getActivity().getSupportFragmentManager(), "start_date_picker");
    }

    public void showEndDate() {
        // Used only while no date has been picked yet; after a pick the minimum is startCalendar
        // itself, below.
        Calendar minDate = (Calendar) startCalendar.clone();
        // One day after the start, rolling into the next month or year as needed.
        minDate.add(Calendar.DATE, 1);

        Bundle bundle = new Bundle();
        bundle.putString("key_date_picker", "key_end_date_picker");
        // Null until the first end picker opens after initEndDate; later openings start from the
        // last end date set in onDateSet.
        if(endCalendar == null) {
            endCalendar = Calendar.getInstance(TimeZone.getDefault());
            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH),
                endCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setArguments(bundle);
        datePickerDialog.setTitle("Berakhir Tanggal");
        datePickerDialog.setOnDateSetListener(this);

        if(disabledDates != null) {
            datePickerDialog.setDisabledDays(getDisabledCalendars());
        }

        if(TextUtils.equals(dateState, "key_state_start_date") || TextUtils.equals(dateState, "key_state_end_date")) {
            // This is startCalendar itself, not a copy, so the added day also moves the stored
            // start. Example: a start picked on day 10 becomes day 11 here, the end minimum is 11,
            // and reopening adds nothing more until the start changes again.
            Calendar newMinStartCalendar = startCalendar;
            if(startDateChanged) {
                // Increase minimum end date 1 times per start date changed.
                newMinStartCalendar.add(Calendar.DATE, 1);
                startDateChanged = false;
            }
            datePickerDialog.setMinDate(newMinStartCalendar);

        } else if(dateState.isEmpty()) {
            datePickerDialog.setMinDate(minDate);
        }

        datePickerDialog.show(getActivity().getSupportFragmentManager(), "end_date_picker");
    }

    private Calendar[] getDisabledCalendars() {
        // Each entry must split on '-' into at least three numeric year, month and day parts; the
        // month becomes 0-based, so a month field of 3 gives index 2.
        int j = disabledDates.size();
        Calendar[] result = new Calendar[j];

        for(int i = 0; i < j; i++) {
            final String[] substrings = disabledDates.get(i).split("-");

            int year  =  Integer.parseInt(substrings[0]);
            int month =  Integer.parseInt(substrings[1]) - 1;
            int day   =  Integer.parseInt(substrings[2]);

            // Each entry is a fresh instance, so only year, month and day are replaced and the
            // current time of day remains.
            result[i] = Calendar.getInstance();
            result[i].set(year, month, day);
        }

        return result;
    }

    /**
     * Maps the 1-based month used in this class to its Indonesian name; any value outside 1 to 12
     * gives an empty string.
     */
    private String getMonthName(int month_name) {
        String monthName = "";
        if (month_name == 1) monthName = "Januari";
        else if (month_name == 2) monthName = "Februari";
        else if (month_name == 3) monthName = "Maret";
        else if (month_name == 4) monthName = "April";
        else if (month_name == 5) monthName = "Mei";
        else if (month_name == 6) monthName = "Juni";
        else if (month_name == 7) monthName = "Juli";
        else if (month_name == 8) monthName = "Agustus";
        else if (month_name == 9) monthName = "September";
        else if (month_name == 10) monthName = "Oktober";
        else if (month_name == 11) monthName = "November";
        else if (month_name == 12) monthName = "Desember";

        return monthName;
    }
}
