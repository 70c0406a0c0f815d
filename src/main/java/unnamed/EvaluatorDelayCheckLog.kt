/*
 * Builds a log line, prefixed with the evaluator's tag, saying the minimum same-campaign delay
 * check passed.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

class EvaluatorDelayCheckLog(private val evaluator: Evaluator) : Function0<String> {
    override fun invoke(): String {
        return "${evaluator.tag} isCampaignEligibleForDisplay(): Minimum delay between same campaign check passed."
    }
}
