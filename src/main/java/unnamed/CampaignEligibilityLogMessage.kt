/*
 * Builds, only when invoked, a log line with the evaluator's tag saying the max-count check
 * passed.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

internal class CampaignEligibilityLogMessage(private val evaluator: Evaluator) : () -> String {
    override fun invoke(): String {
        return "${evaluator.tag} isCampaignEligibleForDisplay(): Max count check passed."
    }
}
