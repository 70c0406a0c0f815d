/*
 * Builds, only when invoked, the log line saying that an in-app campaign cannot be shown because
 * another campaign is visible, with the blocked campaign's id in it.
 */
package unnamed

import com.moengage.inapp.internal.model.CampaignPayload

class CampaignVisibleLogMessage(private val payload: CampaignPayload) : () -> String {
    override fun invoke(): String {
        return "InApp_6.7.2_InAppModuleManager addInAppToViewHierarchy(): another campaign visible, cannot show campaign ${payload.campaignId}"
    }
}
