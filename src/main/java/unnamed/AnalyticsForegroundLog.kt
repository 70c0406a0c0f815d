/*
 * Supplies the foreground log message on demand, prefixed with the analytics handler's tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

private class AnalyticsForegroundLog(
    private val analyticsHandler: AnalyticsHandler,
) : () -> String {
    override fun invoke(): String = "${analyticsHandler.tag} onEventTracked() : App is in foreground, return"
}
