/*
 * Supplies a log message, built only when invoked, that names the view builder's tag and the
 * campaign chosen as the suitable in-app for getNudge.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.model.meta.InAppCampaign

class InAppNudgeLogger(
  private val viewBuilder: ViewBuilder,
  private val campaign: InAppCampaign,
) : Function0<String> {
  override fun invoke(): String = "${viewBuilder.tag} getNudge() : Suitable inApp: $campaign"
}
