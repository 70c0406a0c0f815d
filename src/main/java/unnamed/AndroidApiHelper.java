/*
 * Static helpers that each forward their arguments to one Android framework call and return its
 * result, if there is one. They cover permission checks, a system service lookup, exact alarm
 * scheduling, print duplex mode and `StaticLayout.Builder` settings. No state is kept, so calls
 * may come in any order.
 */
package unnamed;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.UserManager;
import android.print.PrintAttributes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

public abstract class AndroidApiHelper {
    /**
     * The result is `PackageManager.PERMISSION_GRANTED` or `PERMISSION_DENIED`.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static Object getUserManager(Context context) {
        // The return type is `Object`, so callers must cast the result to `UserManager` before
        // use.
        return context.getSystemService(UserManager.class);
    }

    public static void scheduleExactAlarm(AlarmManager alarmManager,
            long triggerAtMillis, PendingIntent operation) {
        // With `RTC_WAKEUP`, `triggerAtMillis` is wall-clock time in milliseconds since the epoch,
        // and the alarm wakes the device. The exact-while-idle variant still fires during Doze.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis,
                operation);
    }

    public static void applyDuplexMode(android.print.PrintAttributes.Builder builder,
            int mode) {
        builder.setDuplexMode(mode);
    }

    public static void buildStaticLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    public static void applyLineSpacing(StaticLayout.Builder builder,
            float spacingAdd, float spacingMultiplier) {
        // The framework computes each line height as natural height times `spacingMultiplier` plus
        // `spacingAdd` pixels. For example, (0, 1.0f) leaves spacing unchanged.
        builder.setLineSpacing(spacingAdd, spacingMultiplier);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder,
            int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void applyAlignment(StaticLayout.Builder builder,
            Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(StaticLayout.Builder builder,
            TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void applyIncludePad(StaticLayout.Builder builder,
            boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // The permission is named by a string literal rather than a `Manifest` constant. It
        // returns granted or denied like the check above.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
