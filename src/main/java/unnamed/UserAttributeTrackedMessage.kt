/*
 * Builds, only when invoked, a log line noting that onEventTracked returned early for a user
 * attribute.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class UserAttributeTrackedMessage(
    private val analyticsHandler: AnalyticsHandler
) : Function0<String> {
    public override fun invoke(): String {
        return analyticsHandler.tag + " onEventTracked() : User attribute tracked, return"
    }
}
