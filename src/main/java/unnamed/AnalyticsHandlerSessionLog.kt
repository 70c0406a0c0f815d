/*
 * Supplies, only when invoked, a log line with the handler's tag and its existing session on the
 * activity-start path.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

// Kotlin class for lambda expression
public class AnalyticsHandlerSessionLog(private val handler: AnalyticsHandler) : Function0<String> {
    public override operator fun invoke(): String {
        return "${handler.tag} onActivityStart() : Existing session: ${handler.session}"
    }
}
