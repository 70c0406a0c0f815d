/*
 * Builds the log message for an event tracked before its source was processed, prefixed with the
 * value from the handler's tag accessor, and does so only when invoked.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler
import kotlin.jvm.internal.Lambda

class AnalyticsHandlerTagMessage(
    val handler: AnalyticsHandler
): Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return AnalyticsHandler.`access$getTag$p`(handler) + " onEventTracked() : Source not " +
                "processed yet, creating a new session."
    }
}
