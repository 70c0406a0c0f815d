/*
 * Builds a log message, prefixed with the analytics handler's tag, saying an existing session
 * cannot be updated.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class SessionUpdateMessage2(private val handler: AnalyticsHandler) : Function0<String> {
    override fun invoke(): String {
        return this.handler.tag + " updateSessionIfRequired() : Cannot update existing session, will create new session if required."
    }
}
