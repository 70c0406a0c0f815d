/*
 * Builds, only when invoked, a log message with the handler's tag stating the new traffic source
 * seen in updateSessionIfRequired.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.analytics.TrafficSource

internal class TrafficSourceLogger(
  private val `this$0`: AnalyticsHandler,
  private val `$trafficSource`: TrafficSource,
) : () -> String {
	public override operator fun invoke(): String = "${this.`this$0`.tag} updateSessionIfRequired() : New source: ${this.`$trafficSource`}"
}
