/*
 * Builds a log message for a skipped non-interactive event, prefixed with the analytics handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class NonInteractiveEventLog(
    private val handler: AnalyticsHandler
) : Function0<String> {
    override fun invoke(): String = handler.tag + " onEventTracked() : Non interactive event, return"
}
