package unnamed;

import android.content.DialogInterface;

/**
 * The session was cleared before this dialog showed, so closing it ends the process, as the back
 * key does; the user opens the app again.
 */
public final class TokenDialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        System.exit(0);
    }
}
