/*
 * Supplies, on demand, a log line about creating a new session, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class SessionCreateLogMessage(val parent: AnalyticsHandler) : () -> String {
  public override fun invoke(): String = "${parent.tag} updateSessionIfRequired() : No saved session, creating a new session."
}
