/*
 * Builds the message logged when an action is not a navigation action: the handler's tag, the
 * fixed text, then the campaign id.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

public class NavigationActionLog2(
  private val handler: ActionHandler,
  private val payload: CampaignPayload,
) : Function0<String> {
  public override operator fun invoke(): String {
    val builder = StringBuilder()
    GeneralUtils.appendTag(handler, builder, " navigateAction() : Not a navigation action, ")
    return builder.append(payload.campaignId).toString()
  }
}
