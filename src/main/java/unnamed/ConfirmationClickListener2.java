/*
 * Click handler for a bottom confirmation dialog. It closes the dialog's current bottom sheet and
 * then reports the choice to a ConfirmationListener, with the choice set by the clickType fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener;
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog;

public final class ConfirmationClickListener2 implements View.OnClickListener {
    public final int clickType;
    public final BottomConfirmationV3Dialog dialog;
    public final ConfirmationListener listener;

    public ConfirmationClickListener2(BottomConfirmationV3Dialog dialog, ConfirmationListener listener, int clickType) {
        this.clickType = clickType;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // A missing sheet is skipped instead of failing, and the dismissal comes before the
        // callback, so the listener runs with the sheet already closing.
        if (this.dialog.getCurrentBottomSheetDialog() != null) {
            this.dialog.getCurrentBottomSheetDialog().dismiss();
        }

        // 0 confirms, any other value cancels
        switch (this.clickType) {
            case 0:
                this.listener.onConfirm();
                return;
            default:
                this.listener.onCancel();
                return;
        }
    }
}
