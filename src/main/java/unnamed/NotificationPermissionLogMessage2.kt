/*
 * Builds a log prefix for requestNotificationPermission() from the permission activity, ending in
 * a colon with no further detail.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity
import kotlin.jvm.internal.Lambda

class NotificationPermissionLogMessage2(
    val activity: PermissionActivity
) : Lambda<String>(0), Function0<String> {
    public override fun invoke(): String {
        return "${this.activity.a} requestNotificationPermission() : "
    }
}
