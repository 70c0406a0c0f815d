/*
 * Builds a log line lazily from the analytics handler's tag and its current session.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class SessionCreateLogMessage2(private val handler: AnalyticsHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} createAndPersistNewSession() : ${handler.session}"
}
