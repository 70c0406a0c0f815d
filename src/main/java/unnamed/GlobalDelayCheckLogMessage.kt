/*
 * Builds the log line saying the global minimum delay check passed, prefixed with the evaluator's
 * tag, only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

class GlobalDelayCheckLogMessage(
    private val evaluator: Evaluator,
) : Function0<String> {
    override fun invoke(): String = "${evaluator.tag} isCampaignEligibleForDisplay() : Global minimum delay check passed."
}
