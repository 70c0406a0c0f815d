/*
 * Lets the user report a room by choosing report types from a grid and writing a description.
 * afterViews reads the room id and apartment flag and sets the title. Only for a non-zero room id
 * does it start the controller and show loading until onEvent(ReportTypesResponse) fills the grid.
 * sendReport checks both inputs and sends them through the controller. onEvent(RoomReportResponse)
 * closes the screen on success and sends a tracking event built from the intent's property extras.
 */
package com.weldelin.dabang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.weldelin.dabang.adapters.ReportRoomAdapter;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.ReportRoomController;
import com.weldelin.dabang.entities.SendReportEntity;
import com.weldelin.dabang.helper.AutoResizeTextView;
import com.weldelin.dabang.lib.core.tracker.CoreTracking;
import com.weldelin.dabang.network.responses.ReportTypesResponse;
import com.weldelin.dabang.network.responses.RoomReportResponse;
import com.weldelin.dabang.views.ExpandableHeightGridView;
import com.weldelin.template.activities.GITActivity;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import unnamed.CommonUtils;

public class ReportRoomActivity extends GITActivity {

    /**
     * The room id extra; 0, the default when it is missing, stops the report flow in afterViews.
     */
    public static final String KEY_ROOM_ID = "key_room_id_report";

    // City
    public static final String KEY_PROPERTY_CITY = "key_property_city";

    // name
    public static final String KEY_PROPERTY_NAME = "key_property_name";
    
    // Booking
    public static final String KEY_PROPERTY_IS_BOOKING = "key_property_is_booking";
    
    // Premium
    public static final String KEY_PROPERTY_IS_PREMIUM = "key_property_is_premium";
    
    // Promoted
    public static final String KEY_PROPERTY_IS_PROMOTED = "key_property_is_promoted";

    public ExpandableHeightGridView typeGridView;

    // Class
    public ReportRoomAdapter adapter;
    public ReportRoomController controller;

    // Data
    public int roomId;
    /**
     * Chooses the title suffix and the property type sent with tracking. It is read from the
     * "extra_apartment_flag" extra and is false when that extra is absent.
     */
    public boolean apartmentFlag = false;
    public DabangApp app;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_room_report;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        app = (DabangApp) getApplication();

        Intent intent = getIntent();
        // Extras are read only when the intent has any; otherwise roomId stays 0 and the flag
        // stays false.
        if (intent != null && intent.getExtras() != null) {
            roomId = intent.getIntExtra(KEY_ROOM_ID, 0);
            apartmentFlag = intent.getBooleanExtra("extra_apartment_flag", false);
        }

        if (getSupportActionBar() != null) {
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            String title = getResources().getString(R.string.title_report);
            query.id(R.id.titleToolbarTextView).visible();
            // The title is the report string, a space, then the apartment or kost string, built
            // with CommonUtils.concatTwoStrings and append.
            if (apartmentFlag) {
                query.id(R.id.titleToolbarTextView).text(CommonUtils.concatTwoStrings(title, " ")
                        .append(getResources().getString(R.string.title_apartment)).toString());
            } else {
                query.id(R.id.titleToolbarTextView).text(CommonUtils.concatTwoStrings(title, " ")
                        .append(getResources().getString(R.string.title_kost)).toString());
            }
        }

        // With no room id nothing else is set up: no grid, controller or button handler, so the
        // button cannot reach sendReport.
        if (roomId == 0) {
            Toast.makeText(this, "Kost Gagal Report...", Toast.LENGTH_SHORT).show();
        } else {
            typeGridView = (ExpandableHeightGridView) query.id(R.id.gv_report_kost).getView();
            typeGridView.setExpanded(true);

            String text = getResources().getString(R.string.report_room_detail_title);

            AutoResizeTextView reportDetailTitle = (AutoResizeTextView) query.id(R.id.tv_detail_report_title).getView();
            if (reportDetailTitle != null){
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
                spannableBuilder.append(text);
                // startRed marks the end of the title text, so only the appended " *" turns red;
                // for a ten-character title the span covers indices 10 to 12.
                int startRed = spannableBuilder.length();
                spannableBuilder.append(" *");

                int endRed = spannableBuilder.length();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from picking
                // up the red.
                spannableBuilder.setSpan(new ForegroundColorSpan(Color.RED), startRed, endRed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                reportDetailTitle.setText(spannableBuilder);
            }

            controller = new ReportRoomController(getApp());
            // The overlay shown next stays up until a request-code-30 response calls
            // dismissLoading.
            controller.onStart();
            showLoading();

            // sendReport is bound by its name string, so renaming the method means changing this
            // string too.
            query.id(R.id.btn_confirm_report).clicked(this, "sendReport");
        }
    }

    @Override
    public void dismissLoading() {
        query.id(R.id.rl_loading_report).gone();
    }

    @Override
    public void showLoading() {
        query.id(R.id.rl_loading_report).visible();
    }

    @Subscribe
    public void onEvent(ReportTypesResponse responses) {
        // Request code 30 is the list of report types. The adapter exists only after this
        // succeeds, so sendReport treats a null adapter as no type selected.
        if (responses.getRequestCode() == 30) {
            dismissLoading();
            if (responses.isStatus()) {
                adapter = new ReportRoomAdapter(responses.getTypes());
                typeGridView.setAdapter(adapter);
            }
        }
    }

    @Override
    public String screenName() {
        return null;
    }

    @Override
    public String screenClass() {
        return this.getClass().getSimpleName();
    }

    /**
     * Checks in order that at least one type is selected and then that the description is not
     * empty; each failure shows a toast and sends nothing.
     */
    public void sendReport() {
        String reportDesc = query.id(R.id.et_desc_report).getText().toString();
        if (adapter == null || adapter.getSelectedName().size() == 0) {
            Toast.makeText(this, "Silahkan Pilih Salah satu report anda", Toast.LENGTH_SHORT).show();
            return;
        } else if (reportDesc.length() == 0 || TextUtils.isEmpty(reportDesc)) {
            Toast.makeText(this, "Silahkan isi Detail Report anda", Toast.LENGTH_SHORT).show();
            // An empty description moves focus to the field and forces the keyboard open so the
            // user can type straight away.
            query.id(R.id.et_desc_report).getView().requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(query.id(R.id.et_desc_report).getView(), InputMethodManager.SHOW_FORCED);
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the main layout's window token before the request goes
        // out.
        imm.hideSoftInputFromWindow(query.id(R.id.rl_main_report).getView().getWindowToken(), 0);
        SendReportEntity entity = new SendReportEntity();
        entity.setReportType(adapter.getSelectedName());
        entity.setReportDescription(reportDesc);
        // The loading overlay stays until onEvent(RoomReportResponse) handles code 31.
        controller.sendReport(entity, roomId);
        showLoading();
    }

    @Subscribe
    public void onEvent(RoomReportResponse responses) {
        // Only request code 31 updates the screen: success shows a toast and finishes, and failure
        // shows the server message when there is one.
        if (responses.getRequestCode() == 31) {
            dismissLoading();
            if (responses.isStatus()) {
                Toast.makeText(this, "Berhasil Report Kost...", Toast.LENGTH_SHORT).show();
                finish();
            } else if (responses.getMeta().getMessage() != null) {
                Toast.makeText(this, "" + responses.getMeta().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // The tracking block sits outside the request-code check. It runs for every
        // RoomReportResponse while the app's tracking helper is non-null, and it passes the
        // response status as isFulfillable.
        boolean isFulfillable = responses.isStatus();
        if (Objects.nonNull(app.getTrackingHelper())) {
            // City and name come from string extras and are null when missing; the booking,
            // premium and promoted flags default to false.
            CoreTracking.INSTANCE.trackEvent(
                    this,
                    "[User] Submit Report",
                    SendReportEntity.generateParams(
                            app.getSessionManager().getUserId(),
                            isFulfillable,
                            SendReportEntity.getPropertyType(apartmentFlag),
                            roomId,
                            getIntent().getStringExtra(KEY_PROPERTY_CITY),
                            getIntent().getStringExtra(KEY_PROPERTY_NAME),
                            getIntent().getBooleanExtra(KEY_PROPERTY_IS_BOOKING, false),
                            getIntent().getBooleanExtra(KEY_PROPERTY_IS_PREMIUM, false),
                            getIntent().getBooleanExtra(KEY_PROPERTY_IS_PROMOTED, false)
                    )
            );
        }
    }
}
