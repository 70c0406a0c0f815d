/*
 * Builds a survey alert whose texts, colors and sizes come from remote config values. Tapping the
 * confirm button posts a Bundle with KEY_SUCCEED_SURVEY set to true on the default EventBus.
 * afterViews styles the views through applyRemoteConfig, which also stores the confirm button that
 * onViewCreated attaches its listener to. The dialog ignores outside touches, and posting the
 * event does not dismiss it.
 */
package com.weldelin.dabang.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class AlertSurveyDialog extends GITDialogFragment {

    public static final String KEY_SUCCEED_SURVEY = "succeed_survey";

    private Button confirmButton;

    private DabangApp app;
    private RemoteConfig remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app = (DabangApp) getContext().getApplicationContext();
        remoteConfig = RemoteConfig.INSTANCE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);

        // The listener is attached only if applyRemoteConfig has already assigned confirmButton;
        // while it is still null, no tap handler is set.
        if (confirmButton != null)
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSucceedSurvey();
                }
            });
    }

    @Override
    public void afterViews() {
        applyRemoteConfig();
    }

    private void sendSucceedSurvey() {
        Bundle rs = new Bundle();
        rs.putBoolean(KEY_SUCCEED_SURVEY, true);
        EventBus.getDefault().post(rs);
    }

    public AlertSurveyDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    private void applyRemoteConfig() {
        // Each config string is parsed as HTML twice: the first pass turns escaped markup into
        // literal tags, and the second renders those tags. Color.parseColor and Float.parseFloat
        // throw on malformed values, so every style key must hold a valid color or number.
        query.id(R.id.titleAlertTextView)
                .text(Html.fromHtml(Html.fromHtml(remoteConfig.getString("survey_room_alert_title")).toString()))
                .textColor(Color.parseColor(remoteConfig.getString("survey_room_alert_title_tcolor")))
                .textSize(Float.parseFloat(remoteConfig.getString("survey_room_alert_title_tsize")))
        .backgroundColor(Color.parseColor(remoteConfig.getString("survey_room_alert_title_bgcolor")));

        // Both notes share the same color, size and background keys; only their text keys differ.
        query.id(R.id.alertNote1TextView)
                .text(Html.fromHtml(Html.fromHtml(remoteConfig.getString("survey_room_alert_note_1")).toString()))
                .textColor(Color.parseColor(remoteConfig.getString("survey_room_alert_note_tcolor")))
                .textSize(Float.parseFloat(remoteConfig.getString("survey_room_alert_note_tsize")))
        .backgroundColor(Color.parseColor(remoteConfig.getString("survey_room_alert_note_bgcolor")));

        query.id(R.id.alertNote2TextView)
                .text(Html.fromHtml(Html.fromHtml(remoteConfig.getString("survey_room_alert_note_2")).toString()))
                .textColor(Color.parseColor(remoteConfig.getString("survey_room_alert_note_tcolor")))
                .textSize(Float.parseFloat(remoteConfig.getString("survey_room_alert_note_tsize")))
        .backgroundColor(Color.parseColor(remoteConfig.getString("survey_room_alert_note_bgcolor")));

        // This button's id comes from a different R class than the other views. Its padding is in
        // raw pixels, and the integer text size is applied as scaled pixels by setTextSize.
        Button button = (Button) query.id(com.weldelin.mami.kos.R.id.confirmButton).getView();
        confirmButton = button;
        button.setPadding(35,10,35,10);
        button.setText(remoteConfig.getString("survey_room_alert_btn_text"));
        button.setTextSize(Integer.parseInt(remoteConfig.getString("survey_room_alert_btn_tsize")));
        button.setTextColor(Color.parseColor(remoteConfig.getString("survey_room_alert_btn_tcolor")));
        button.setBackgroundColor(Color.parseColor(remoteConfig.getString("survey_room_alert_btn_bgcolor")));

    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_alert_survey;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }
}
