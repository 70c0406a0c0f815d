/*
 * Shows a dialog inviting a room owner to go premium. The header comes from remote config and the
 * feature text from the "feature_room_owner" argument. Its button calls invitePremiumOwner on the
 * hosting HistoryRoomOwnerActivity and then closes the dialog. onCreate caches the config before
 * afterViews uses it.
 */
package com.weldelin.dabang.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.weldelin.dabang.HistoryRoomOwnerActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.lib.core.library.RemoteConfig;
import com.weldelin.template.dialogs.GITDialogFragment;

public class InviteOwnerPremiumDialog extends GITDialogFragment {

    private DabangApp app;
    private RemoteConfig remoteConfig;
    private String featureRoomOwner;

    public InviteOwnerPremiumDialog() {
        this.setStyle(STYLE_NO_TITLE, 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The config is fetched in onCreate so it is ready when afterViews sets the header.
        app = (DabangApp) getContext().getApplicationContext();
        remoteConfig = app.getRemoteConfig();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // set background transparent
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
        Jalankan ti dieu sanggeus view siap.
     */
    @Override
    public void afterViews() {

        query.id(R.id.tv_header_dialog_invite).text(remoteConfig.getString("dialog_invite_premium_history_owner_title"));
        query.id(R.id.btn_signin_premium).clicked(this, "signInPremium");

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, featureRoomOwner stays null and the feature view gets null text.
            featureRoomOwner = bundle.getString("feature_room_owner");
        }
        query.id(R.id.tv_dialog_invite_feature_value).text(featureRoomOwner);
    }

    @Override
    public int[] getReleasedResource() {
        return new int[]{};
    }

    public void signInPremium() {
        ((HistoryRoomOwnerActivity) getActivity()).invitePremiumOwner();
        // The dialog is dismissed only while it is visible.
        if (isVisible()) {
            dismiss();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_invite_owner_premium;
    }

}
