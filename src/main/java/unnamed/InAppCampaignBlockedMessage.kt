/*
 * Builds a log message on demand, prefixed with the handler's tag, saying that the campaign cannot
 * show because another is visible.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler
import com.moengage.inapp.internal.model.CampaignPayload

class InAppCampaignBlockedMessage(
  private val handler: ViewHandler,
  private val payload: CampaignPayload
) : () -> String {

  override fun invoke(): String {
    return handler.tag + " canShowInApp(): Another campaign visible,cannot show campaign " + payload.campaignId
  }
}
