/*
 * Supplies a fixed log line for an impression logged with an empty campaign id, shared through one
 * static instance.
 */
package unnamed

class NotificationImpressionLogMessage : () -> String {
    override fun invoke(): String {
        return "PushBase_6.8.0_StatsTracker logNotificationImpression() : Campaign Id empty"
    }

    companion object {
        @JvmField
        val instance = NotificationImpressionLogMessage()
    }
}
