/*
 * Builds, only when invoked, the log text saying a campaign cannot be shown because in-app display
 * is blocked on screen.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator
import com.moengage.inapp.internal.model.meta.CampaignMeta

internal class CampaignBlockedLogMessage(
    private val evaluator: Evaluator,
    private val campaignMeta: CampaignMeta
) : Function0<String> {
    override fun invoke(): String = "${evaluator.tag} isCampaignEligibleForDisplay() :" +
            " Cannot show campaign: ${campaignMeta.campaignId} reason: in-app blocked on screen."
}
