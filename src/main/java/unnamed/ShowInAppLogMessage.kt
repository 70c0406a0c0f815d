/*
 * Formats a log line lazily, combining the handler's tag and the campaign id only when invoke
 * runs.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler
import com.moengage.inapp.internal.model.CampaignPayload

class ShowInAppLogMessage(
    val viewHandler: ViewHandler,
    val campaignPayload: CampaignPayload,
) : Function0<String> {
    override fun invoke(): String {
        return "${viewHandler.tag} showInApp() : Will try to show in-app. Campaign id: ${campaignPayload.campaignId}"
    }
}
