/*
 * Builds a log line, prefixed with the evaluator's tag, saying a campaign cannot be shown because
 * it has expired.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

class CampaignExpiredLogMessage(
    private val evaluator: Evaluator
) : () -> String {
    override fun invoke(): String {
        val str =
            "Cannot show campaign: meta.campaignId reason: campaign expired"
        return this.evaluator.tag + " isCampaignEligibleForDisplay() : " + str
    }
}
