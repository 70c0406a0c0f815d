/*
 * Builds the message text, prefixed with the evaluator's tag, saying that the campaign with the
 * given id cannot be shown because of a global delay failure.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator
import com.moengage.inapp.internal.model.meta.CampaignMeta

internal class CampaignDisplayLog(
    private val evaluator: Evaluator,
    private val campaignMeta: CampaignMeta
) : Function0<String> {
  override operator fun invoke(): String = "${evaluator.tag} isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId} reason: global delay failure"

}
