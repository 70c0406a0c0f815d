package unnamed

import com.moengage.inapp.internal.Evaluator
import com.moengage.inapp.internal.model.meta.CampaignMeta

internal class CampaignDisplayLimitMessage(
  public final val evaluator: Evaluator,
  public final val meta: CampaignMeta,
) : Function0<String> {
  public override operator fun invoke(): String {
    // A space precedes "reason", so the id stays separate from it, for example "id42 reason: ...".
    return Evaluator.`access$getTag$p`(evaluator) + " isCampaignEligibleForDisplay() : Cannot show campaign: " + meta.campaignId + " reason: already shown max times"
  }
}
