/*
 * Builds a tag-prefixed log line that reports the handler's current session after an update.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class SessionUpdateMessage(private val handler: AnalyticsHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateSessionIfRequired() : Updated Session: ${handler.session}"
    }
}
