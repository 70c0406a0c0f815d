/*
 * Supplies the log message written when the permission activity finishes from the notification
 * permission launcher.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

private class PermissionFinishLog(
    private val activity: PermissionActivity
) : () -> String {

    override fun invoke(): String {
        return "${activity.a} requestNotificationPermissionLauncher : Finishing activity."
    }

}
