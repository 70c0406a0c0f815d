/*
 * Shows a full-screen dialog with a transparent window telling the user a room is inactive, with
 * an optional room title taken from its arguments. Closing it, by the return button or any other
 * path that detaches the fragment, posts a Bundle flagged "inactive_room" on the default EventBus
 * so a subscriber elsewhere can react.
 */
package com.weldelin.dabang.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.weldelin.dabang.R;
import com.weldelin.template.dialogs.GITDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class InactivePropertyDialog extends GITDialogFragment {

    public static final String KEY_ROOM_TITLE = "inactive_property_title";

    public InactivePropertyDialog() {
        this.setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Both dimensions use MATCH_PARENT so the window covers the screen, and the
            // transparent background lets only the layout's own drawing show.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDetach() {
        // Posting happens before super.onDetach, so the flag goes out on every detach, including
        // the early dismiss when arguments are missing.
        Bundle bundle = new Bundle();
        bundle.putBoolean("inactive_room", true);
        EventBus.getDefault().post(bundle);
        super.onDetach();
    }

    @Override
    public void afterViews() {
        // Get argument
        Bundle bundle = this.getArguments();

        // With no arguments the dialog closes at once, and its detach still posts the
        // inactive-room event.
        if (bundle == null) {
            dismiss();
        } else {

            if (bundle.getString("room_title") != null)
                query.id(R.id.tv_name_inactive_room).text(bundle.getString("room_title"));

            query.id(R.id.tv_kembali_inactive)
                    .clicked(this, "exitDialog");

        }

    }

    @Override
    public int[] getReleasedResource() {
        return new int[]{};
    }


    /**
     * Dismisses the dialog; the "inactive_room" event goes out once when the fragment detaches.
     */
    public void exitDialog() {
        dismiss();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_inactive_room;
    }

}
