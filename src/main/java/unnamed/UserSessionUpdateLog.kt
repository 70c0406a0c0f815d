/*
 * Builds, only when invoked, the updateUserSessionIfRequired log prefix carrying the
 * AnalyticsHandler tag.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler

class UserSessionUpdateLog(val handler: AnalyticsHandler) : Function0<String> {
   public override fun invoke(): String {
      return handler.tag + " updateUserSessionIfRequired() : ";
   }
}
