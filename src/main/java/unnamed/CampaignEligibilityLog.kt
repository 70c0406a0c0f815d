/*
 * Lazily builds a tagged log line saying the campaign's context check passed.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

class CampaignEligibilityLog(val evaluator: Evaluator): Function0<String> {
  override fun invoke(): String {
    return evaluator.tag + " isCampaignEligibleForDisplay(): Context check has passed."
  }
}
