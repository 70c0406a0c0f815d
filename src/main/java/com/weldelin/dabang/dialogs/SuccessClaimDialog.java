/*
 * Shows a full-screen confirmation whose text, size and colour come from remote config.
 * remoteConfig is fetched from the application in onAttach, so afterViews can style the text with
 * it. However the dialog closes, onDismiss posts ClaimKostActivity's KEY_SUCCEED_CLAIM as true on
 * the default EventBus.
 */
package com.weldelin.dabang.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.weldelin.dabang.ClaimKostActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class SuccessClaimDialog extends GITDialogFragment {

    /**
     * Set in onAttach before super runs; afterViews depends on it being set.
     */
    public RemoteConfig remoteConfig;

    public SuccessClaimDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void afterViews() {

        // The text is decoded twice. A config value of &lt;b&gt;Done&lt;/b&gt; first becomes the
        // plain text <b>Done</b>, and is then rendered as a bold Done.
        query.id(R.id.tv_dialog_succes_text)
                .text(Html.fromHtml(Html.fromHtml(remoteConfig
                        .getString("claimkost_successdialog_text")).toString()))
                .textSize(Float
                        .parseFloat(remoteConfig.getString("claimkost_successdialog_tsize")))
                .textColor(Color.parseColor(
                        remoteConfig.getString("claimkost_successdialog_tcolor")));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_claim_success;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onAttach(Activity activity) {
        remoteConfig = ((DabangApp) activity.getApplication()).getRemoteConfig();
        super.onAttach(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Posted on every dismissal, whether by back press or by code, so subscribers get the
        // success flag however the dialog closed.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ClaimKostActivity.KEY_SUCCEED_CLAIM, true);
        EventBus.getDefault().post(bundle);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }
}
