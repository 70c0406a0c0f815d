/*
 * Builds a notification-click log message that starts with the analytics handler's tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class NotificationClickedLogMessage(
    private val handler: AnalyticsHandler
) : () -> String {

    override fun invoke(): String = "${handler.tag} onNotificationClicked() : "
}
