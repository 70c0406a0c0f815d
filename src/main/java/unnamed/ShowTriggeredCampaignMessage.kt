/*
 * Supplies, when invoked, a log line with the view builder's tag and the campaign chosen for a
 * triggered in-app display.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.model.meta.InAppCampaign

class ShowTriggeredCampaignMessage(
    val builder: ViewBuilder,
    val campaign: InAppCampaign,
) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} showTriggeredInApp() : suitable campaign: $campaign"
    }
}
