/*
 * Builds the deleteUserSession() log line from the analytics handler's tag, only when invoked.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class DeleteUserSessionLogMessage(val analyticsHandler: AnalyticsHandler) : Function0<String> {
    override fun invoke(): String {
        return "${analyticsHandler.tag} deleteUserSession() : "
    }
}
