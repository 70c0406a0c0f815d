/*
 * Lazily builds a log message, tagged with the evaluator's tag and the campaign id, saying the
 * in-app campaign cannot show on this screen.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator
import com.moengage.inapp.internal.model.meta.CampaignMeta

internal class CampaignEligibilityLogger(
    private val evaluator: Evaluator,
    private val meta: CampaignMeta
) : Function0<String> {

  override operator fun invoke(): String {
    return evaluator.tag + " isCampaignEligibleForDisplay() : Cannot show campaign: " +
        meta.campaignId + " reason: cannot show in-app on this screen"
  }
}
