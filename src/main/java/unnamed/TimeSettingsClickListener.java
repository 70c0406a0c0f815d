package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system date and time settings so the user can turn on automatic time.
 */
public final class TimeSettingsClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public TimeSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
    }
}
