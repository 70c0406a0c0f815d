/*
 * Builds on each call a log line, headed by the evaluator's tag, saying this campaign cannot be
 * shown because notification permission is already granted.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator
import com.moengage.inapp.internal.model.meta.CampaignMeta

class EligibilityLogMessage(@JvmField val evaluator: Evaluator, @JvmField val campaignMeta: CampaignMeta) : () -> String {
    override fun invoke(): String {
        return "${evaluator.tag} isCampaignEligibleForDisplay() : Cannot show campaign: ${campaignMeta.campaignId} " +
                "reason: The App already has Notification permission."
    }
}
