/*
 * Builds a log line on demand: the analytics handler's tag, then a note that onEventTracked found
 * the session expired.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class AnalyticsSessionExpiredMessage(private val analyticsHandler: AnalyticsHandler) : () -> String {
    override fun invoke(): String =
        "${AnalyticsHandler.`access$getTag$p`(analyticsHandler)} onEventTracked() : Session expired."
}
