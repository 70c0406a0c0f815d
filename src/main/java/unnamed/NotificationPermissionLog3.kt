/*
 * A single shared instance that returns a fixed log prefix for notification permission checks.
 */
package unnamed

object NotificationPermissionLog3 : () -> String {
  override fun invoke(): String {
    return "PushBase_6.8.0_PermissionHandler checkNotificationPermissionState(): "
  }
}
