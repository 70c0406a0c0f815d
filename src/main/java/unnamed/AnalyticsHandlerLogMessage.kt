/*
 * Lazily builds an event-tracking log message from the handler's tag and the event's data point,
 * only when invoke is called.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.Event

class AnalyticsHandlerLogMessage(
    @JvmField val handler: AnalyticsHandler,
    @JvmField val event: Event
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} onEventTracked() : Will update last interaction time if required. Datapoint: ${event.dataPoint}"
    }
}
