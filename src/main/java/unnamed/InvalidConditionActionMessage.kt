/*
 * Builds, when invoked, a log line joining the handler's tag, a fixed invalid condition action
 * notice and the campaign id.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

class InvalidConditionActionMessage(
    private val handler: ActionHandler,
    private val payload: CampaignPayload
) : Function0<String> {
    override operator fun invoke(): String = buildString {
        append(handler.tag)
        append(" conditionAction() : Not a valid condition action, ")
        append(payload.campaignId)
    }
}
