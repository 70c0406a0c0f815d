/*
 * Lazily builds a campaign-expiry-passed log line prefixed with the evaluator's tag.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

class CampaignExpiryLogMessage(val evaluator: Evaluator) : () -> String {
    override fun invoke() = evaluator.tag + " isCampaignEligibleForDisplay() : Campaign expiry check passed."
}
