/*
 * Produces a log line saying notification permission was denied. The line starts with the
 * activity's a value. It is built only when invoke is called.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

class NotificationPermissionDeniedLogger  (private  val targetObject : PermissionActivity,) : Function0<String> {
    override fun invoke(): String {
        return targetObject.a + " requestNotificationPermissionLauncher : Permission Denied."
    }

}
