/*
 * Supplies, only when invoked, a log line saying a campaign cannot be shown because of the minimum
 * delay between showings of the same campaign.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator
import com.moengage.inapp.internal.model.meta.CampaignMeta

import kotlin.jvm.internal.Lambda

class CampaignDelayLogger(private val evaluator: Evaluator, private val campaignMeta: CampaignMeta) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return Evaluator.`access$getTag$p`(this.evaluator) + " isCampaignEligibleForDisplay() : Cannot show campaign: " + this.campaignMeta.campaignId + " reason: minimum delay between same campaign"
    }
}
