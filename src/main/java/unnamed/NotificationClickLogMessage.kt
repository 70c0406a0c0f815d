/*
 * Builds a notification-click log message on demand, starting with the handler's tag and ending
 * with the traffic source's string form.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.analytics.TrafficSource

class NotificationClickLogMessage(
    val handler: AnalyticsHandler,
    val source: TrafficSource,
) : Function0<String> {

    override fun invoke(): String = "${handler.tag} onNotificationClicked() : Source: $source"
}
