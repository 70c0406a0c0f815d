/*
 * Supplies a fixed log prefix for notification status change tracking.
 */
package unnamed

object PushPermissionLogMessage : () -> String {
    override fun invoke() = "PushBase_6.8.0_PermissionHandler trackNotificationStatusChangeEvent(): "
}
