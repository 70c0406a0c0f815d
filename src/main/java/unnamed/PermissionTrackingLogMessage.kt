/*
 * Supplies a fixed log line for tracking the notification permission device attribute.
 */
package unnamed

object PermissionTrackingLogMessage: () -> String {
  override operator fun invoke(): String = "PushBase_6.8.0_PermissionHandler trackNotificationStatusAttribute(): Tracking device attribute"
}
