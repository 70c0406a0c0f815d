/*
 * Builds a log message about a view missing in a condition action, ending with the campaign id
 * after the handler's prefix.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

class ConditionActionErrorMessage(
  private val handler: ActionHandler,
  private val payload: CampaignPayload
) : () -> String {
  override fun invoke(): String {
    return buildString {
      LogMessageHelper.appendPrefix(handler, this, " conditionAction() : Did not find view with id, ")
      append(payload.campaignId)
    }
  }
}
