/*
 * Returns a fixed prefix for the notification impression log entry.
 */
package unnamed

object NotificationImpressionLogMessage2 : () -> String {
  override fun invoke(): String {
    return "PushBase_6.8.0_StatsTracker logNotificationImpression() : "
}

}
