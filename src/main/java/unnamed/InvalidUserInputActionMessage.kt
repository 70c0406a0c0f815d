/*
 * Builds a debug log line with the handler tag and campaign id when a user input action is
 * rejected as invalid.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

class InvalidUserInputActionMessage(
    private val handler: ActionHandler,
    private val payload: CampaignPayload
) : () -> String {
    override fun invoke() = "${handler.tag} userInputAction() : Not a valid user input action, " +
            payload.campaignId
}
