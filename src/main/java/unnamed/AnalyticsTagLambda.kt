/*
 * Builds a log prefix from the handler's tag, read fresh on each invocation.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class AnalyticsTagLambda(private val handler: AnalyticsHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} onNotificationClickedForAnotherInstance() : "
    }
}
