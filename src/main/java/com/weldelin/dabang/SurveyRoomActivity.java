/*
 * Runs the screen where a user books a direct survey of a room or apartment: they pick a date and
 * time, enter how long they want to stay with a unit, and tick two confirmations before sending.
 * Sending finds or creates a chat group channel for the room and then posts the filled profile
 * through ContactController. The answer arrives as an EventBus SurveyRoomResponse, which sends the
 * survey message and shows AlertSurveyDialog. A later Bundle event carrying succeed_survey opens
 * that channel's detail screen. All steps share the day/month/year fields, the text parts of the
 * time, the two checkbox flags and groupChannel.
 */
package com.weldelin.dabang;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.ContactController;
import com.weldelin.dabang.dialogs.AlertSurveyDialog;
import com.weldelin.dabang.entities.UserProfileEntity;
import com.weldelin.dabang.helper.ChannelManager;
import com.weldelin.dabang.helper.LocaleHelper;
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.dabang.models.ChannelMessageDataModel;
import com.weldelin.dabang.network.responses.SurveyRoomResponse;
import com.weldelin.dabang.ui.activities.DetailChannelActivity;
import com.weldelin.template.activities.GITActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the listener for both pickers: datePicker opens the date dialog, onDateSet opens the
 * time dialog, and onTimeSet stores the chosen time and shows it in the labels.
 */
public class SurveyRoomActivity extends GITActivity
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private static final String TAG = SurveyRoomActivity.class.getSimpleName();

    /**
     * These must match the unit word stored in a profile's kost time, such as "3 Bulan";
     * fillFromProfile maps them to spinner positions 0 to 3.
     */
    public static final String KEY_RENT_HARI = "Hari";
    public static final String KEY_RENT_MINGGU = "Minggu";
    public static final String KEY_RENT_BULAN = "Bulan";
    public static final String KEY_RENT_TAHUN = "Tahun";

    /**
     * Holds only the "hh:mm:ss" part; postSurveyRequest puts the date in front of it.
     */
    private String surveyDateTime;
    private int day;
    private int month;
    private int year;
    private int monthValue;
    private String selectedMonthName;
    private String minuteText;
    private String hourText;
    private String secondText;
    private int propertyId;
    private int apartmentId;
    private String roomTitle;
    private String adminId;
    private String ownerId;
    private String roomChatPhoto;
    private boolean premiumRoom;
    private boolean alreadySurvey;
    private DabangApp app;
    /**
     * Mirrors noteCheckBox1 as 1 or 0; sendSurvey refuses to send unless both this and seriousFlag
     * are 1.
     */
    private int forwardFlag;
    private int seriousFlag;
    private String stayDuration;
    private String surveyMessage;
    /**
     * Captured once in afterViews and never refreshed, so every "now" and "today" check compares
     * against the moment the screen was set up.
     */
    private Calendar calendar;
    private UserProfileEntity userProfile;
    private Spinner rentTimeSpinner;
    /**
     * Starts as the day unit and follows the spinner's selected item text; it is appended to the
     * stay duration in postSurveyRequest.
     */
    private String rentUnit = KEY_RENT_HARI;
    private EditText stayDurationEdit;
    private ProgressDialog progressDialog;
    private CheckBox noteCheckBox1;
    private CheckBox noteCheckBox2;
    private Button sendButton;
    private boolean hasTimeSet;
    private ContactController contactController;
    private GroupChannel groupChannel;
    private UserProfileEntity surveyUser;
    private boolean initialized = false;
    private AlertSurveyDialog surveyDialog;
    private int unusedA;
    private int unusedB;
    private int unusedC;
    private Typeface boldTypeface;
    private RemoteConfig remoteConfig;
    private TimePickerDialog timePickerDialog;
    private boolean timeInitialized;
    private Button dateButton;
    /**
     * Stays -1 until initDefaultTime runs at 18:00 or later; any other value makes datePicker
     * start from tomorrow.
     */
    private int remainingHours;
    /**
     * Only set when the screen opens at 18:00 or later, as the hour six hours ahead wrapped into
     * the next day; otherwise it stays 0.
     */
    private int minHour;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_survey_room;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    public SurveyRoomActivity() {
        // -1 means the "too late for today" case has not been detected.
        remainingHours = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // app and remoteConfig are assigned before the base onCreate; afterViews uses app for
        // ContactController and remoteConfig in setRemoteTexts.
        app = (DabangApp) getApplication();
        remoteConfig = app.getRemoteConfig();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        // Forces the "id" locale for this screen before any text is set.
        LocaleHelper.setLocale(this, "id");
        boldTypeface = UtilsHelper.INSTANCE.getFontBold(this);
        calendar = Calendar.getInstance(TimeZone.getDefault());
        // Extras must be read before setRemoteTexts, which picks apartment texts when apartmentId
        // is not 0. setRemoteTexts also assigns sendButton, which initTimeFields and the listeners
        // below rely on.
        readIntentExtras(getIntent());
        setRemoteTexts();
        setupActionBar();
        initDefaultDate();
        initTimeFields();
        contactController = new ContactController(app);
        stayDurationEdit = (EditText) query.id(R.id.boot_et_lama_tinggal).getView();
        rentTimeSpinner = (Spinner) query.id(R.id.sp_rent_detail_time).getView();
        noteCheckBox1 = (CheckBox) query.id(R.id.cb_note_1).getView();
        noteCheckBox2 = (CheckBox) query.id(R.id.cb_note_2).getView();
        String[] rentTimeUnits = getResources().getStringArray(R.array.detailRentTime);
        ArrayAdapter<String> rentTimeAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_default, rentTimeUnits);
        rentTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rentTimeSpinner.setAdapter(rentTimeAdapter);
        rentTimeSpinner.setSelection(0);
        // AQuery calls the public method named datePicker by name when the date button is clicked.
        query.id(R.id.btn_get_date).clicked(this, "datePicker");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSurvey();
            }
        });
        rentTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item text itself, so the unit sent is whatever the string array holds
                // at that position.
                rentUnit = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        noteCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    forwardFlag = 1;
                } else {
                    forwardFlag = 0;
                }
            }
        });
        noteCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    seriousFlag = 1;
                } else {
                    seriousFlag = 0;
                }
            }
        });
        // Runs after the adapter and checkbox listeners are attached, so setSelection and
        // setChecked in fillFromProfile also go through those listeners.
        fillFromProfile();
        // initDefaultTime always sets hourText to the current hour, so unless fillFromProfile
        // replaced it with a later saved hour, sending starts disabled until the user picks a
        // time.
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (Integer.parseInt(hourText) == nowHour) {
            sendButton.setEnabled(false);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        day = dayOfMonth;
        // The picker gives a 0-based month; the fields keep it 1-based, for example 7 becomes 8
        // for August.
        month = monthOfYear + 1;
        this.year = year;
        // Opens in 24-hour mode, starting from the current hourText and minuteText.
        timePickerDialog = TimePickerDialog.newInstance(this, Integer.parseInt(hourText), Integer.parseInt(minuteText), true);
        try {
            // While timeInitialized is false, hour, minute and second are reset from the snapshot
            // calendar before the minimum time is chosen.
            if (!timeInitialized) {
                initTimeFields();
            }
            // A date matching today's day, month and year counts as today. The user must then
            // confirm that the survey is at least six hours ahead before the picker opens. Any
            // other day uses minHour as the earliest hour.
            if (calendar.get(Calendar.DAY_OF_MONTH) == day && calendar.get(Calendar.MONTH) + 1 == month
                    && calendar.get(Calendar.YEAR) == this.year) {
                showMinTimeWarning();
                return;
            } else {
                timePickerDialog.setMinTime(new Timepoint(minHour));
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "onDateSet: ", e);
        }
        // Reached for any date other than today, and also after a NumberFormatException is caught.
        timePickerDialog.show(getSupportFragmentManager(), "TimePickerDialog");
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour;
        StringBuilder append;
        // Each part is padded to two digits; for example, 9:5:0 becomes "09", "05" and "00",
        // giving surveyDateTime "09:05:00" and the label "09:05".
        if (hourOfDay < 10) {
            append = new StringBuilder().append("0");
        } else {
            append = new StringBuilder().append("");
        }
        hourText = append.append(hourOfDay).toString();
        if (minute < 10) {
            append = new StringBuilder().append("0");
        } else {
            append = new StringBuilder().append("");
        }
        minuteText = append.append(minute).toString();
        if (second < 10) {
            secondText = "0" + second;
        } else {
            secondText = "" + second;
        }
        hour = hourText + ":" + minuteText;
        surveyDateTime = hourText + ":" + minuteText + ":" + secondText;
        // Rewrites the date label from the fields set in onDateSet, in the day-MonthName-year
        // form.
        query.id(R.id.tv_date_value_survey).text(day + "-" + monthName(month) + "-" + year);
        query.id(R.id.tv_time_value_survey).text(hour);
        // Picking a time is what enables sending again after afterViews or initDefaultTime
        // disabled it.
        sendButton.setEnabled(true);
    }

    @Override
    @Subscribe
    public void onEvent(Bundle bundle) {
        // Acts only on a succeed_survey flag while the dialog from showAlertSurveyDialog is still
        // attached and visible and the screen is not finishing.
        if (bundle != null && bundle.getBoolean("succeed_survey", false) && !isFinishing() && surveyDialog.isAdded() && surveyDialog.isVisible()) {
            surveyDialog.dismiss();
            // Fetches the channel again by URL and applies the support metadata in the callback;
            // the detail screen below is opened without waiting for it.
            GroupChannel.getChannel(groupChannel.getUrl(), new GroupChannel.GroupChannelGetHandler() {
                @Override
                public void onResult(GroupChannel groupChannel, SendBirdException e) {
                    ChannelManager.processMetaData(groupChannel, ChannelManager.getChatSupportMetaData(false));
                }
            });
            // Hands the channel URL to DetailChannelActivity and closes this screen.
            Intent intent = new Intent(this, DetailChannelActivity.class);
            intent.putExtra("param_url_detail_channel", groupChannel.getUrl());
            startActivity(intent);
            finish();
        }
    }

    @Subscribe
    public void onEvent(SurveyRoomResponse response) {
        hideProgress();
        // Anything other than a true status with request code 13 counts as failure and lets the
        // user try again.
        if (!response.isStatus() || response.getRequestCode() != 13) {
            sendButton.setEnabled(true);
            // When the server reports no survey and the user had not surveyed before, the user
            // leaves the channel that startSurveyChat just found or created.
            if (!response.isSurvey() && !alreadySurvey) {
                ChannelManager.leaveChannel(groupChannel);
            }
            Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (response.isSurvey()) {
            if (response.getMessageSurvey() == null || response.getMessageSurvey().isEmpty()) {
                // With no message from the server, the text is built from surveyUser's name,
                // gender and jobs, so surveyUser must be present in that case.
                surveyMessage = "Saya " + surveyUser.getName() + ", " + surveyUser.getGender() + ", " + surveyUser.getJobs() + " mau Survey";
            } else {
                surveyMessage = response.getMessageSurvey();
            }
            sendSurveyMessage();
            showAlertSurveyDialog();
            Toast.makeText(this, "Data Survey berhasil dikirim...", Toast.LENGTH_SHORT).show();
            sendButton.setEnabled(true);
        }
    }

    private void sendSurveyMessage() {
        // The send result and any error are ignored.
        ChannelManager.sendMessage(surveyMessage, groupChannel, new Function2<UserMessage, SendBirdException, Unit>() {
            @Override
            public Unit invoke(UserMessage userMessage, SendBirdException e) {
                return null;
            }
        });
    }

    private void showMinTimeWarning() {
        // The dialog cannot be cancelled outside its buttons; only the positive button goes on to
        // open the time picker, and the negative one just closes.
        AlertDialog.Builder ab = new AlertDialog.Builder(this).setCancelable(false).setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The minimum time is the hour of the snapshot plus six, with zero minutes. For
                // example, a screen opened at 10:40 gives 16:00. Today can only be chosen before
                // 18:00, because datePicker moves the minimum date to tomorrow after that, so the
                // value stays at 23 or below.
                Timepoint point = new Timepoint(calendar.get(Calendar.HOUR_OF_DAY) + 6);
                timePickerDialog.setMinTime(point);
                timePickerDialog.show(SurveyRoomActivity.this.getSupportFragmentManager(), "TimePickerDialog");
            }
        }).setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ab.setMessage("Jam Survey di set Minimal 6 Jam Kedepan");
        // Skips showing the alert when the activity is finishing.
        if (!isFinishing()) {
            ab.show();
        }
    }

    private void setRemoteTexts() {
        query.id(R.id.cb_note_1).text(remoteConfig.getString("survey_room_note_1"));
        query.id(R.id.cb_note_2).text(remoteConfig.getString("survey_room_note_2"));
        // A non-zero apartmentId swaps in apartment texts for the stay label and both checklist
        // notes.
        if (apartmentId != 0) {
            query.id(R.id.tv_survey_lama_tinggal).text("Lama waktu apartemen yang diinginkan");
            query.id(R.id.cb_note_1).text(remoteConfig.getString("survey_apartment_note_1"));
            query.id(R.id.cb_note_2).text(remoteConfig.getString("survey_apartment_note_2"));
        }
        query.id(R.id.tv_survey_title).text(remoteConfig.getString("survey_room_title_main"));
        query.id(R.id.tv_survey_title_tandai).text(remoteConfig.getString("survey_room_title_checklist"));
        // Both buttons are stored here; sendButton must be assigned before initTimeFields and the
        // listener setup in afterViews.
        dateButton = (Button) query.id(R.id.btn_get_date).getView();
        dateButton.setText(remoteConfig.getString("survey_room_btn_set_tanggal"));
        sendButton = (Button) query.id(R.id.btn_send_survey).getView();
        sendButton.setText(remoteConfig.getString("survey_room_btn_kirim"));
    }

    private void readIntentExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Each profile is only replaced when the extra is present; otherwise the field keeps
            // its earlier value.
            if (extras.getParcelable("key_data_diri") != null) {
                userProfile = (UserProfileEntity) extras.getParcelable("key_data_diri");
            }
            if (extras.getParcelable("key_data_survey_user") != null) {
                surveyUser = (UserProfileEntity) extras.getParcelable("key_data_survey_user");
            }
            // A missing id keeps the current value, which is 0 on first start.
            propertyId = extras.getInt("room_id", propertyId);
            apartmentId = extras.getInt("apartment_id", apartmentId);
            roomChatPhoto = extras.getString("room_chat_photo");
            roomTitle = extras.getString("room_title");
            // Read as a string but parsed with Integer.parseInt in postSurveyRequest, so it must
            // hold digits.
            adminId = extras.getString("room_admin_Id");
            ownerId = extras.getString("owner_id");
            premiumRoom = extras.getBoolean("room_premium");
            alreadySurvey = extras.getBoolean("already_survey");
        }
    }

    private void fillFromProfile() {
        if (surveyUser != null) {
            if (surveyUser.getKostTime() != null) {
                // Expects "number unit", for example "3 Bulan", which puts "3" in the field and
                // selects position 2.
                String[] timeSplit = surveyUser.getKostTime().split("\\s");
                if (timeSplit.length > 0) {
                    stayDurationEdit.setText(timeSplit[0]);
                    String timeName = timeSplit[1];
                    // A unit matching none of the keys leaves the spinner at position 0 from
                    // afterViews.
                    if (timeName.equals(KEY_RENT_HARI)) {
                        rentTimeSpinner.setSelection(0);
                    } else if (timeName.equals(KEY_RENT_MINGGU)) {
                        rentTimeSpinner.setSelection(1);
                    } else if (timeName.equals(KEY_RENT_BULAN)) {
                        rentTimeSpinner.setSelection(2);
                    } else if (timeName.equals(KEY_RENT_TAHUN)) {
                        rentTimeSpinner.setSelection(3);
                    }
                }
            }
            if (surveyUser.getTime() != null) {
                hasTimeSet = true;
                // time is expected as "year-month-day hh:mm:ss", as written by postSurveyRequest.
                // The saved date is compared as a whole, and a date earlier than today is
                // replaced with today's date.
                String[] time1 = surveyUser.getTime().split("\\s");
                String dateValue = time1[0];
                String[] timeValue = time1[1].split(":");
                if (dateValue != null) {
                    String[] timeValueDate = dateValue.split("-");
                    if (timeValueDate.length > 0) {
                        int savedDay = Integer.parseInt(timeValueDate[2]);
                        int savedMonth = Integer.parseInt(timeValueDate[1]);
                        int savedYear = Integer.parseInt(timeValueDate[0]);
                        // Packs each date as year*10000 + month*100 + day so a single integer
                        // comparison orders them. For example, day 28 of month 2 is Y*10000+228,
                        // which is less than Y*10000+305 for day 5 of month 3. At this point the
                        // fields still hold today from initDefaultDate.
                        if (savedYear * 10000 + savedMonth * 100 + savedDay < year * 10000 + month * 100 + day) {
                            day = calendar.get(Calendar.DAY_OF_MONTH);
                            month = calendar.get(Calendar.MONTH) + 1;
                            year = calendar.get(Calendar.YEAR);
                        } else {
                            day = savedDay;
                            month = savedMonth;
                            year = savedYear;
                        }
                    }
                }
                if (timeValue != null) {
                    String[] timeValue2 = timeValue;
                    if (timeValue2.length > 0) {
                        // A saved hour earlier than the current hour falls back to the current
                        // hour through initDefaultTime. This check does not depend on whether the
                        // saved date is today.
                        if (Integer.parseInt(timeValue2[0]) < Integer.parseInt(hourText)) {
                            initDefaultTime();
                        } else {
                            hourText = timeValue2[0];
                        }
                        // A saved minute earlier than the current minute is replaced with the
                        // current minute, unpadded.
                        if (Integer.parseInt(timeValue2[1]) < Integer.parseInt(minuteText)) {
                            minuteText = String.valueOf(calendar.get(Calendar.MINUTE));
                        } else {
                            minuteText = timeValue2[1];
                        }
                        secondText = timeValue2[2];
                    }
                }
                String hour = hourText + ":" + minuteText;
                surveyDateTime = hourText + ":" + minuteText + ":" + secondText;
                query.id(R.id.tv_date_value_survey).text(day + "-" + monthName(month) + "-" + year);
                query.id(R.id.tv_time_value_survey).text(hour);
            }
            // Flags are restored only when both are present and stored as "1" or other numbers;
            // setChecked also fires the listeners, which write the same values.
            if (!(surveyUser.getForward() == null || surveyUser.getSerious() == null)) {
                int valAction = Integer.parseInt(surveyUser.getForward());
                int valActionMore = Integer.parseInt(surveyUser.getSerious());
                if (valAction == 1) {
                    noteCheckBox1.setChecked(true);
                    forwardFlag = 1;
                } else {
                    noteCheckBox1.setChecked(false);
                    forwardFlag = 0;
                }
                if (valActionMore == 1) {
                    noteCheckBox2.setChecked(true);
                    seriousFlag = 1;
                } else {
                    noteCheckBox2.setChecked(false);
                    seriousFlag = 0;
                }
            }
        }
    }

    /**
     * Maps 1 to 12 to Indonesian month names and also records the number in monthValue. Any other
     * number returns the previously chosen name, or null if none was chosen yet.
     */
    private String monthName(int month) {
        monthValue = month;
        if (month == 1) {
            selectedMonthName = "Januari";
        } else if (month == 2) {
            selectedMonthName = "Februari";
        } else if (month == 3) {
            selectedMonthName = "Maret";
        } else if (month == 4) {
            selectedMonthName = "April";
        } else if (month == 5) {
            selectedMonthName = "Mei";
        } else if (month == 6) {
            selectedMonthName = "Juni";
        } else if (month == 7) {
            selectedMonthName = "Juli";
        } else if (month == 8) {
            selectedMonthName = "Agustus";
        } else if (month == 9) {
            selectedMonthName = "September";
        } else if (month == 10) {
            selectedMonthName = "Oktober";
        } else if (month == 11) {
            selectedMonthName = "November";
        } else if (month == 12) {
            selectedMonthName = "Desember";
        }
        return selectedMonthName;
    }

    private void initDefaultDate() {
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.year = calendar.get(Calendar.YEAR);
        // This first label uses spaces, while later updates use hyphens between day, month and
        // year.
        query.id(R.id.tv_date_value_survey).text(day + " " + monthName(month) + " " + year);
    }

    private void initDefaultTime() {
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int plusSix = calendar.get(Calendar.HOUR_OF_DAY) + 6;
        // From 18:00, six hours ahead falls on the next day. For example, at 20:00 remainingHours
        // is 4 and minHour is 26-24 = 2, and sending is disabled until a time is picked.
        if (nowHour >= 18) {
            remainingHours = 24 - nowHour;
            plusSix -= 24;
            minHour = plusSix;
            hourText = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            sendButton.setEnabled(false);
            return;
        }
        // Before 18:00, hourText is the current hour without padding, such as "9", and sending is
        // enabled.
        hourText = String.valueOf(nowHour);
        sendButton.setEnabled(true);
    }

    private void initTimeFields() {

        initDefaultTime();
        // Minute and second are not padded here, so surveyDateTime can look like "9:5:3" until
        // onTimeSet pads it.
        minuteText = String.valueOf(calendar.get(Calendar.MINUTE));
        secondText = String.valueOf(calendar.get(Calendar.SECOND));
        surveyDateTime = hourText + ":" + minuteText + ":" + secondText;
        // The "kk" pattern shows hours from 1 to 24, so midnight is shown as 24.
        String hour = new SimpleDateFormat("kk:mm").format(calendar.getTime());
        // Only fills an empty label, so a time already shown, for example by fillFromProfile, is
        // kept.
        if (query.id(R.id.tv_time_value_survey).getText().length() == 0) {
            query.id(R.id.tv_time_value_survey).text(hour);
        }
    }


    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);

            // The fixed title is made bold with a span over its full length.
            SpannableString spannableString = new SpannableString("SURVEY LANGSUNG");
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(spannableString);

            getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back runs only when the clicked view's id is -1, the value of View.NO_ID.
                    if (v.getId() == -1) {
                        onBackPressed();
                    }
                }
            });
        }
    }

    private void showProgress(String message) {
        if (!isFinishing()) {
            // Shows an indeterminate dialog with an empty title; nothing is shown while the
            // activity is finishing.
            progressDialog = ProgressDialog.show(this, "", message, true);
        }
    }

    private void hideProgress() {
        if (!isFinishing() && progressDialog != null) {
            // Dismisses only the most recently shown dialog.
            progressDialog.dismiss();
        }
    }

    /**
     * Public so AQuery can call it from the date button's click binding.
     */
    public void datePicker() {
        Calendar calendar = null;
        int day = this.day;
        // When initDefaultTime found it too late for today, both the preselected day and the
        // minimum date move one day ahead.
        if (remainingHours != -1) {
            day++;
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The stored 1-based month is turned back into the picker's 0-based month.
        DatePickerDialog dc = DatePickerDialog.newInstance(this, year, month - 1, day);
        if (calendar != null) {
            dc.setMinDate(calendar);
        } else {
            dc.setMinDate(this.calendar);
        }
        dc.show(getSupportFragmentManager(), "date_picker_dialog");
    }

    private void sendSurvey() {
        Log.i(TAG, "sendSurvey: Hello");
        stayDuration = stayDurationEdit.getText().toString();
        // The checks run in order: an empty stay duration marks the field with an error, then both
        // checkboxes must be ticked, then a survey time must exist. Only then does the channel
        // search start.
        if (stayDuration.equals("") || TextUtils.isEmpty(stayDuration)) {
            Toast.makeText(this, "Silahkan Isi Lama Tinggal Anda", Toast.LENGTH_SHORT).show();
            stayDurationEdit.setError("Angka Tidak Boleh Kosong");
            return;
        }
        if (seriousFlag == 0) {
            Toast.makeText(this, "Silahkan Lengkapi Checklist Berikut", Toast.LENGTH_SHORT).show();
        } else if (forwardFlag == 0) {
            Toast.makeText(this, "Silahkan Lengkapi Checklist Berikut", Toast.LENGTH_SHORT).show();
        } else if (surveyDateTime == null) {
            Toast.makeText(this, "Silahkan Set Jam Survey Anda", Toast.LENGTH_SHORT).show();
        } else {
            showProgress("Loading Group Chat...");
            startSurveyChat();
        }
    }

    private void postSurveyRequest() {
        userProfile.setGroupChannelUrl(groupChannel.getUrl());
        // Stored as "duration unit", the form fillFromProfile splits later.
        userProfile.setKostTime(stayDuration + " " + rentUnit);
        // Writes the date without padding, such as "Y-3-5 09:05:00", which is the form
        // fillFromProfile parses back.
        userProfile.setTime(year + "-" + month + "-" + day + " " + surveyDateTime);
        userProfile.setForward(String.valueOf(forwardFlag));
        userProfile.setSerious(String.valueOf(seriousFlag));
        // Throws NumberFormatException if the admin id extra is not a number.
        userProfile.setAdminId(Integer.parseInt(adminId));
        contactController.postSurvey(userProfile);
        // Stays disabled until a failed SurveyRoomResponse or a successful survey re-enables it.
        sendButton.setEnabled(false);
    }

    private void startSurveyChat() {
        // Nothing happens beyond hiding the progress dialog unless the user is logged in and
        // connected to chat.
        if (app.getSessionManager().isLogin() && app.getSessionManager().IsConnectedChat()) {
            // The channel is looked up by this exact name, built from the logged-in user's name
            // and the room title.
            final String channelName = "Survey - " + app.getSessionManager().getNameUser() + " : " + roomTitle;
            final List<String> userList = new ArrayList();
            // For a premium room with an owner id, the owner becomes a member of any new channel.
            if (premiumRoom && ownerId != null && !ownerId.isEmpty()) {
                userList.add("" + ownerId);
            }
            ChannelManager.searchChannel(channelName, null, new Function2<List<GroupChannel>, SendBirdException, Unit>() {
                @Override
                public Unit invoke(List<GroupChannel> groupChannels, SendBirdException e) {
                    if (e == null && groupChannels != null && !groupChannels.isEmpty()) {
                        // Takes the first match. A channel kept from an earlier send on this
                        // screen is reused when the search finds nothing.
                        groupChannel = groupChannels.get(0);
                    }
                    // groupChannel is read once the search result arrives. With no channel set, a
                    // new one is created with the user and the admin.
                    if (groupChannel == null) {
                        // A new channel's members are the owner when added above, the current user
                        // and the admin.
                        userList.add("" + app.getSessionManager().getUserId());
                        userList.add("" + adminId);
                        createNewChannel(channelName, userList);
                        return null;
                    }
                    postSurveyRequest();
                    return null;
                }
            });
        } else {
            hideProgress();
        }
    }

    /**
     * Creates the survey channel tagged with property_id metadata. postSurveyRequest runs once the
     * channel is created; on a create error only the progress dialog is hidden. The metadata
     * result is ignored.
     */
    private void createNewChannel(String channelName, final List<String> userList) {
        // Shows a short toast before the create request is sent.
        Toast.makeText(this, "Memulai chat...", Toast.LENGTH_SHORT).show();
        final HashMap<String, String> metaData = new HashMap<>();
        metaData.put("property_id", String.valueOf(propertyId));
        ChannelManager.createChannel(
                ChannelManager.getGroupChannelParams(channelName, roomChatPhoto, false,
                        userList, new ChannelMessageDataModel(propertyId)),
                new Function2<GroupChannel, SendBirdException, Unit>() {
                    @Override
                    public Unit invoke(GroupChannel channel, SendBirdException e) {
                        if (e != null || channel == null) {
                            hideProgress();
                            return null;
                        }
                        groupChannel = channel;
                        // The metadata request is not awaited; postSurveyRequest runs straight
                        // after it is started.
                        ChannelManager.createMetaDataChannel(channel, metaData, new Function2<Map<String, String>, SendBirdException, Unit>() {
                            @Override
                            public Unit invoke(Map<String, String> stringStringMap, SendBirdException e) {
                                return null;
                            }
                        });
                        postSurveyRequest();
                        return null;
                    }
                });
    }

    private void showAlertSurveyDialog() {
        // A new dialog is built on each call, so it is not yet added, visible or removing, and
        // showing depends on the activity not finishing. The field is replaced, so onEvent(Bundle)
        // checks the latest dialog.
        surveyDialog = new AlertSurveyDialog();
        if (!(isFinishing() || surveyDialog.isAdded() || surveyDialog.isVisible() || surveyDialog.isRemoving())) {
            surveyDialog.show(getSupportFragmentManager(), "show_alert_survey");
        }
    }
}
