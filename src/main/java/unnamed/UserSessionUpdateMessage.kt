/*
 * Produces the log prefix for updateUserSessionIfRequired, starting with the analytics handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class UserSessionUpdateMessage(private val handler: AnalyticsHandler) : (() -> String) {

    override fun invoke(): String {
        return "${handler.tag} updateUserSessionIfRequired() : "
    }

}
