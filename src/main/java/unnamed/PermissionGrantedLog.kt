package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

/**
 * Lazily builds the permission-granted log message for the notification permission launcher,
 * placed after activity.a.
 */
class PermissionGrantedLog(private val activity: PermissionActivity) : Function0<String> {
    override fun invoke(): String = this.activity.a + " requestNotificationPermissionLauncher : Permission Granted."
}
