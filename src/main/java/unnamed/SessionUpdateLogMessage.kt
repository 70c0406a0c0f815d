/*
 * Builds, only when invoked, a log line with the handler's tag and its current session value.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class SessionUpdateLogMessage(private val handler: AnalyticsHandler): Function0<String> {
    override fun invoke(): String = "${handler.tag} updateSessionIfRequired() : Current Session: ${handler.session}"
}
