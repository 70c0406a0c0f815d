/*
 * Singleton returning a fixed log message for the notification-dismissed stats tracker.
 */
package unnamed

class NotificationDismissedLog private constructor() : () -> String {
    override fun invoke() = "PushBase_6.8.0_StatsTracker logNotificationDismissed() : "
    companion object {
        val instance = NotificationDismissedLog()
    }
}
