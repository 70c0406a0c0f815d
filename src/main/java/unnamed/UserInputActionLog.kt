/*
 * Builds the log message for an aborted user input action: the helper first writes into a new
 * builder using the handler and the label, and then the campaign id is appended at the end.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

class UserInputActionLog(
    private val handler: ActionHandler,
    private val payload: CampaignPayload
) : Function0<String> {

    override operator fun invoke(): String {
        val builder = StringBuilder()
        ActionLogHelper.appendHandlerTag(
                handler,
                builder,
                " userInputAction() : given view is not rating, aborting, "
            )
        return builder.append(payload.campaignId).toString()
    }
}
