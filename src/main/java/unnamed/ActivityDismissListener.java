package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closing the update dialog closes the screen too, so an outdated app cannot be used.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    private final Activity activity;

    public ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
