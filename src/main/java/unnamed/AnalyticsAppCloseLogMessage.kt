/*
 * Builds the handler's onAppClose() log line only when invoked, prefixed with its tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class AnalyticsAppCloseLogMessage(
    @JvmField val handler: AnalyticsHandler
) : () -> String {

    override fun invoke(): String {
        return handler.tag + " onAppClose() : "
    }
}
