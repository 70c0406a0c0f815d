/*
 * Builds a log message prefix from the handler's tag followed by the logout method label.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class AnalyticsLogoutMessage(val handler: AnalyticsHandler) : Function0<String> {
  override fun invoke(): String = "${handler.tag} onLogout() : "
}
