/*
 * Returns the traffic-source update log message, prefixed with the analytics handler's tag, each
 * time it is invoked.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class UpdateTrafficSourceLog(
    private val analyticsHandler: AnalyticsHandler
) : Function0<String> {

    override fun invoke(): String {
        return "${analyticsHandler.tag} updateSessionIfRequired() : updating traffic source"
    }
}
