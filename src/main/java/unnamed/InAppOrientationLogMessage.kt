/*
 * Supplies the log text saying a campaign is not supported in the current orientation. Each invoke
 * builds it from the handler's tag and the payload's campaign id.
 */
package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler
import com.moengage.inapp.internal.model.CampaignPayload

class InAppOrientationLogMessage(private val handler: ConfigurationChangeHandler, private val payload: CampaignPayload) : Function0<String> {
    override fun invoke(): String = "${handler.tag} showInAppOnConfigurationChange() : ${payload.campaignId} is not supported in current orientation."
}
