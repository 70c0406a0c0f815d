/*
 * Builds, only when invoked, a log line saying an in-app campaign cannot be shown, naming the
 * evaluator's tag, the campaign id and the evaluation status name.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator
import com.moengage.inapp.internal.model.enums.EvaluationStatusCode
import com.moengage.inapp.internal.model.meta.InAppCampaign

class CampaignNotEligibleMessage(
    private val evaluator: Evaluator,
    private val campaign: InAppCampaign,
    private val reason: EvaluationStatusCode
) : Function0<String> {
    public override fun invoke(): String {
        return evaluator.tag + " getEligibleCampaignFromList() : Cannot show campaign: " +
                campaign.campaignMeta.campaignId + " reason: " + reason.name
    }
}
