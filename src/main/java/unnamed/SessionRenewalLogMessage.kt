/*
 * Builds a log line that starts with the analytics handler's tag and reports that an expired
 * session was replaced.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

/** Returns a log message */
class SessionRenewalLogMessage(private val analyticsHandler: AnalyticsHandler) :
    () -> String {
    override fun invoke(): String = analyticsHandler.tag +
            " updateSessionIfRequired() : Previous session expired, creating a new one."
}
