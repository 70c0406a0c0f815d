/*
 * Builds the log line for a notification-permission request only when invoked, with
 * permissionActivity.a as its prefix.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

public class PermissionRequestLog : Function0<String> {
    public constructor(str: PermissionActivity) : super() {
        this.permissionActivity = str
    }

    public val permissionActivity: PermissionActivity

    override fun invoke(): String {
        val prefix = permissionActivity.a
        return "$prefix requestNotificationPermission() : Requesting permission"
    }
}
