/*
 * Lazily builds a log message prefixed with the analytics handler's tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class SdkEnabledLogMessage(private val handler: AnalyticsHandler) : Function0<String> {
    override fun invoke() = handler.tag + " onSdkEnabled() : "
}
