/*
 * Returns a fixed log prefix for the notification permission update step.
 */
package unnamed

object UpdateNotificationPermissionLog : Function0<String> {
    override fun invoke(): String = "PushBase_6.8.0_PermissionHandler updateNotificationPermission() : "
}
