/*
 * Offers three save choices: recommendation, agent and kost. Each choice posts a Bundle on the
 * default EventBus carrying this class's simple name under "from" plus one boolean set to true,
 * then closes the dialog. Subscribers tell the choices apart by which boolean key is present.
 */
package com.weldelin.dabang.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldelin.dabang.R;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class AlertAreaDialog extends GITDialogFragment {

    private static final String TAG = AlertAreaDialog.class.getSimpleName();

    private Button recommendButton, agentButton, kostButton;

    public AlertAreaDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_alert_area;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        // The buttons are looked up once the layout is inflated, and each gets its own listener
        // calling the matching send method.
        recommendButton = (Button) query.id(R.id.btn_save_rekomendasi).getView();
        agentButton = (Button) query.id(R.id.btn_save_agen).getView();
        kostButton = (Button) query.id(R.id.btn_save_kost).getView();

        recommendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSaveRecommend();
            }
        });

        agentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSaveAgen();
            }
        });

        kostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSaveKost();
            }
        });
    }

    private void sendSaveKost() {
        // Each send method posts its event before closing the dialog.
        Bundle rs = new Bundle();
        rs.putString("from", TAG);
        rs.putBoolean("save_recommend_kost", true);
        EventBus.getDefault().post(rs);
        closeDialog();
    }

    private void sendSaveAgen() {
        Bundle rs = new Bundle();
        rs.putString("from", TAG);
        rs.putBoolean("save_recommend_agen", true);
        EventBus.getDefault().post(rs);
        closeDialog();
    }

    private void sendSaveRecommend() {
        Bundle rs = new Bundle();
        rs.putString("from", TAG);
        rs.putBoolean("save_recommend", true);
        EventBus.getDefault().post(rs);
        closeDialog();
    }

    /**
     * Dismisses only while the dialog is showing, so a call on a dialog that is already closed has
     * no effect.
     */
    public void closeDialog() {
        if (getDialog().isShowing()) getDialog().dismiss();
    }
}
