/*
 * Builds the log message for a campaign action that is not a notification request, only when
 * invoked.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

class RequestNotificationActionLog(
  public val handler: ActionHandler,
  public val payload: CampaignPayload,
) : () -> String {
    override fun invoke(): String {
        val builder = StringBuilder()
        ActionLogTags.appendTag(handler, builder, " requestNotificationPermissionAction() : Not a RequestNotificationAction, ")
        // Ends with the campaign id so the rejected campaign can be identified.
        return builder.append(payload.campaignId).toString()
    }
}
