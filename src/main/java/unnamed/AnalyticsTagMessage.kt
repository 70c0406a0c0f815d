/*
 * Builds a log message by appending a fixed event-tracked suffix to the handler's tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class AnalyticsTagMessage(
    private val handler: AnalyticsHandler
) : () -> String {
    override fun invoke(): String {
        return handler.tag + " onEventTracked() : "
    }
}
