/*
 * Asks a premium member whether to extend or stop the membership. The texts come from remote
 * config, and the expiry date comes from the passed OwnerMembershipEntity. Either button posts
 * that entity on the default EventBus, under KEY_EXTEND or KEY_STOP, and closes the dialog. A
 * static flag set in show and cleared in onDismiss stops a second instance from being shown while
 * one is open.
 */
package com.weldelin.dabang.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.FragmentManager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.entities.OwnerMembershipEntity;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class ExtendPremiumDialog extends GITDialogFragment {

    public static final String KEY_MEMBERSHIP = "membership_owner";
    public static final String KEY_EXTEND = "extend_membership";
    public static final String KEY_STOP = "stop_membership";

    private DabangApp app;
    private RemoteConfig remoteConfig;

    private OwnerMembershipEntity membership;
    /**
     * Static, so every instance shares it: an open ExtendPremiumDialog blocks show calls on all
     * others until it is dismissed.
     */
    private static boolean isShowing = false;

    public ExtendPremiumDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set Background Dialog to totally transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A call made while the flag is set returns without showing anything or touching the flag.
        if (isShowing) return;
        else super.show(manager, tag);
        isShowing = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (DabangApp) getActivity().getApplicationContext();
        // Remote config comes from the application object. If it is null, afterViews leaves the
        // title and button texts unset and the buttons unbound.
        remoteConfig = app.getRemoteConfig();
    }

    @Override
    public void afterViews() {

        // Neither outside touches nor back can close the dialog, so only the two buttons dismiss
        // it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);

        Bundle args = getArguments();
        if (args != null){
            membership = args.getParcelable(KEY_MEMBERSHIP);

            query.id(R.id.tv_date_expired).text(membership.getActiveDate());
        }

        if (remoteConfig != null) {
            query.id(R.id.tv_title_extend).text(Html.fromHtml(Html.fromHtml(remoteConfig.getString("dialog_extend_title_text")).toString()));
            // Handlers are bound by method-name strings, so extendPremium and stopPremium must
            // keep these names.
            query.id(R.id.btn_extend).text(remoteConfig.getString("dialog_extend_btextend_text")).clicked(ExtendPremiumDialog.this, "extendPremium");
            query.id(R.id.btn_stop).text(remoteConfig.getString("dialog_extend_btstop_text")).clicked(ExtendPremiumDialog.this, "stopPremium");
        }
    }

    public void extendPremium() {
        Bundle rs = new Bundle();
        rs.putParcelable(KEY_EXTEND, membership);
        EventBus.getDefault().post(rs);
        dismiss();
    }

    public void stopPremium() {
        Bundle rs = new Bundle();
        rs.putParcelable(KEY_STOP, membership);
        EventBus.getDefault().post(rs);
        dismiss();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_extend_premium;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }
}
