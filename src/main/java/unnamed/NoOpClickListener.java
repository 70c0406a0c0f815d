package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button that only lets the dialog close itself.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
