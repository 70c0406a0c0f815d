/*
 * Builds, only when invoked, a log message that joins the handler's tag, a note that the action is
 * not a custom action, and the campaign id.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

class CustomActionErrorMessage(
    val handler: ActionHandler,
    val payload: CampaignPayload
): Function0<String> {

    override fun invoke(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(handler.tag).append(" customAction() : Not a custom Action, ").append(payload.campaignId)

        return stringBuilder.toString()
    }
}
