/*
 * Asks a premium owner why they are stopping and sends the answer to the server. The toolbar
 * title, heading, hint and button text come from remote config, and the button runs
 * validateThenSubmit, which checks the reason, shows the loading overlay and sends it through the
 * controller. Request code 81 ties the EventBus responses to that send: success finishes the
 * screen, failure leaves it open, and a connection error offers a resend. Back presses are ignored
 * until a reason has been sent.
 */
package com.weldelin.dabang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.WhyStopPremiumController;
import com.weldelin.dabang.entities.OwnerMembershipEntity;
import com.weldelin.dabang.entities.StopReasonPremiumEntity;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.interfaces.LoadingBehaviour;
import com.weldelin.template.network.responses.ErrorResponse;
import com.weldelin.template.network.responses.StatusResponse;
import com.google.android.material.textfield.TextInputLayout;

import org.greenrobot.eventbus.Subscribe;

public class WhyStopPremiumActivity extends GITActivity implements LoadingBehaviour {

    public static final String KEY_MEMBERSHIP = "membership_owner";

    //Remote
    private RemoteConfig remoteConfig;

    //App
    private DabangApp app;

    //Controller
    private WhyStopPremiumController controller;

    //Data
    private OwnerMembershipEntity membership;
    /**
     * Becomes true once a valid reason is sent and is never reset, so back works after any send,
     * even a failed one.
     */
    private boolean submitted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // app and remoteConfig are set here, before the base class onCreate runs; afterViews and
        // applyRemoteTexts read them.
        app = (DabangApp) getApplication();
        remoteConfig = app.getRemoteConfig();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        controller = new WhyStopPremiumController(app);

        setupToolbar();
        readIntent(getIntent());
        applyRemoteTexts();
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Before a send, the back press is swallowed and the screen stays.
        if (submitted) {
            super.onBackPressed();
        }
    }

    private void readIntent(Intent intent) {
        // membership stays null when the extras or the key are missing.
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey(KEY_MEMBERSHIP)) {
                membership = intent.getParcelableExtra(KEY_MEMBERSHIP);
            }
        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_why_stop_premium;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    private void applyRemoteTexts() {
        // Without remote config, the layout's own texts stay in place.
        if (remoteConfig == null) return;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(remoteConfig.getString("why_stop_toolbar_text"));
        }

        query.id(R.id.tv_title_why_stop).text(remoteConfig.getString("why_stop_title_text"));
        TextInputLayout textInputLayout = (TextInputLayout) query.id(R.id.til_why_stop).getView();
        textInputLayout.setHint(remoteConfig.getString("why_stop_hint_text"));
        // The button calls validateThenSubmit by name, so that method must stay public with that
        // name.
        query.id(R.id.btn_stop).text(remoteConfig.getString("why_stop_button_text")).clicked(this, "validateThenSubmit");

    }

    public void validateThenSubmit() {
        hideKeyboard();
        String reason = query.id(R.id.et_why_stop).getText().toString();
        // An empty reason gets one message and one under 10 characters another; e.g. a 9-character
        // reason is rejected and a 10-character one is sent.
        if (reason.equals("") || TextUtils.isEmpty(reason)) {
            Toast.makeText(this, "Silahkan isi alasan Anda dahulu.", Toast.LENGTH_SHORT).show();
        } else if (reason.length() < 10) {
            Toast.makeText(this, "Isi alasan minimal 10 karakter.", Toast.LENGTH_SHORT).show();
        } else {
            showLoading();
            StopReasonPremiumEntity entity = new StopReasonPremiumEntity();
            entity.setReason(reason);
            controller.sendReason(entity);
            // Set after the request is sent, so back presses work from here on.
            submitted = true;
        }
    }

    @Override
    public void showLoading() {
        if (!isFinishing()) {
            query.id(R.id.rl_big_loading_room).visible();
        }
    }

    @Override
    public void dismissLoading() {
        if (!isFinishing()) {
            query.id(R.id.rl_big_loading_room).gone();
        }
    }

    @Subscribe
    public void onEvent(StatusResponse response) {
        // Only responses to the reason request, code 81, count; a failed status hides the loading
        // overlay and keeps the screen open for another try.
        if (response.getRequestCode() != 81) return;
        if (response.isStatus()) {
            dismissLoading();
            Toast.makeText(this, "Terima kasih telah bersedia mengisi.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            dismissLoading();
            Toast.makeText(this, "Gagal silahkan coba kembali.", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    @Override
    public void onEvent(ErrorResponse response) {
        // A connection error shows a dialog that cannot be cancelled; its only button reruns
        // validateThenSubmit, which reads the text field again.
        if (response.getRequestCode() != 81) return;
        dismissLoading();
        AlertDialog.Builder alert = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setPositiveButton("Kirim Ulang", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        validateThenSubmit();
                    }
                });
        alert.setMessage("Koneksi terputus, gagal mengirim. Silahkan kirim ulang.");
        if (!isFinishing()) {
            alert.show();
        }
    }

    private void hideKeyboard() {
        // Clears focus from the reason field, then hides the keyboard through the field's window
        // token.
        query.id(R.id.et_why_stop).getEditText().clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(query.id(R.id.et_why_stop).getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
