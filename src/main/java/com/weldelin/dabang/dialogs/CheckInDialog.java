/*
 * Lets the user pick a check-in date, starting from today, and posts it as a year-month-day string
 * on the default EventBus. The chosen day, month and year live in fields shared by
 * showCurrentDate, onDateSet, showTimeDialog and submitCheckIn. Month stays 1-based throughout and
 * is turned 0-based only when handed to the date picker. The label shows Indonesian month names
 * from getMonthName.
 */
package com.weldelin.dabang.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LocaleHelper;
import com.weldelin.template.dialogs.GITDialogFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class CheckInDialog extends GITDialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String KEY_CHECK_IN_DATE = "key_check_check_in_date";

    private static final String TAG = CheckInDialog.class.getSimpleName();

    private Calendar calendar;
    /**
     * Hold the current choice, with month in 1..12; afterViews fills them with today's date.
     */
    private int day,month,year,lastMonth;
    private String monthName;


    @Override
    public void onStart() {
        if (getDialog().getWindow() != null){
            // Clears the window background so only the layout's own background is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.onStart();
    }

    public CheckInDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void afterViews() {
        // The locale is set with the "id" language code before any date text is built.
        LocaleHelper.setLocale(getActivity(), "id");
        calendar = Calendar.getInstance(TimeZone.getDefault());

        showCurrentDate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners(view);
    }

    private void bindListeners(View view) {
        // Listeners are bound on views found in the inflated view passed to onViewCreated.
        final TextView valueTextView = view.findViewById(R.id.valueCheckinTextView);
        valueTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });

        final Button submitButton = view.findViewById(R.id.submitCheckinButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCheckIn();
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_check_in;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    public void showTimeDialog() {

        // The picker takes a 0-based month, so the stored 1-based month is reduced by one; the
        // result comes back through onDateSet on this fragment.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, month-1, day);
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "TimePickerDialog");

    }

    public void submitCheckIn(){
        // No zero padding is added, so day 5 of month 3 gives year-3-5, not year-03-05.
        String date = year+"-"+month+"-"+day;

        Bundle rs = new Bundle();
        rs.putString(KEY_CHECK_IN_DATE, date);
        EventBus.getDefault().post(rs);
        // The button is disabled after posting so the date is not sent twice; nothing in this
        // class enables it again.
        query.id(R.id.submitCheckinButton).text("Loading ...").enabled(false);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        day = dayOfMonth;
        // The picker reports a 0-based month, so adding one keeps the field 1-based: monthOfYear 0
        // becomes 1 and shows Januari.
        month = monthOfYear + 1;
        this.year = year;
        query.id(R.id.valueCheckinTextView).text(day + " " + getMonthName(month) + " " + year);
    }

    private void showCurrentDate(){
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is 0-based, hence the +1.
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);

        Log.i(TAG, "getCurrentDate: Now "+day+" "+getMonthName(month)+" "+year);
        query.id(R.id.valueCheckinTextView).text(day+" "+getMonthName(month)+" "+year);
    }

    /**
     * Maps 1..12 to Indonesian month names and records the argument in lastMonth. Outside that
     * range monthName is left unchanged, so the previous name, or null on the first call, is
     * returned.
     */
    private String getMonthName(int month){
        lastMonth = month;
        if (month == 1){
            monthName = "Januari";
        }else if (month == 2){
            monthName = "Februari";
        }else if (month == 3){
            monthName = "Maret";
        }else if (month == 4){
            monthName = "April";
        }else if (month == 5){
            monthName = "Mei";
        }else if (month == 6){
            monthName = "Juni";
        }else if (month == 7){
            monthName = "Juli";
        }else if (month == 8){
            monthName = "Agustus";
        }else if (month == 9){
            monthName = "September";
        }else if (month == 10){
            monthName = "Oktober";
        }else if (month == 11){
            monthName = "November";
        }else if (month == 12){
            monthName = "Desember";
        }

        return monthName;
    }
}
