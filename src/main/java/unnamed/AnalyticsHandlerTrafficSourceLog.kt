/*
 * Supplies, only when invoked, a log line with the handler's tag and the traffic source computed
 * while deciding whether the user session needs updating.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.analytics.TrafficSource

// Kotlin class for lambda expression
public class AnalyticsHandlerTrafficSourceLog(
    private val handler: AnalyticsHandler,
    private val computedSource: TrafficSource
) : Function0<String> {
    public override operator fun invoke(): String {
        return "${handler.tag} updateUserSessionIfRequired() : Computed Source: ${computedSource}"
    }
}
