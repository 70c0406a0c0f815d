/*
 * Supplies a fixed log-message prefix for logNotificationClick() through a no-argument function.
 */
package unnamed

internal object NotificationClickLog : Function0<String> {
    override fun invoke(): String {
        return "PushBase_6.8.0_StatsTracker logNotificationClick() : "
    }
}
