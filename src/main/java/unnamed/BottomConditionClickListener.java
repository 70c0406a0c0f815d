/*
 * Handles a click on a bottom condition sheet by sending an event code to the event listener and
 * then dismissing the sheet. The type chosen at construction picks the code: type 0 sends event 0,
 * and every other type sends event 1.
 */
package unnamed;

import android.view.View;

import com.weldelin.dabang.lib.core.ui.interfaces.EventListener;
import com.weldelin.dabang.views.BottomConditionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomConditionClickListener implements View.OnClickListener {
    public final int type;
    public final EventListener listener;
    public final BottomConditionView conditionView;

    public BottomConditionClickListener(EventListener eventListener, BottomConditionView bottomConditionView, int type) {
        this.type = type;
        this.listener = eventListener;
        this.conditionView = bottomConditionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // The condition view is held as a bottom sheet fragment so that it can be dismissed. The
        // listener is called before dismiss, so it runs while the sheet has not yet been asked to
        // close.
        BottomSheetDialogFragment bottomSheetDialogFragment = this.conditionView;
        EventListener eventListener = this.listener;
        switch (type) {
            case 0: {
                BottomConditionView.Companion companion = BottomConditionView.Companion;
                eventListener.onEvent(0);
                bottomSheetDialogFragment.dismiss();
                return;
            }
            default: {
                BottomConditionView.Companion companion = BottomConditionView.Companion;
                eventListener.onEvent(1);
                bottomSheetDialogFragment.dismiss();
                return;
            }
        }
    }
}
