/*
 * Builds the log message used when an in-app campaign view cannot be created because there is no
 * activity, naming the handler tag and the campaign id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.moengage.inapp.internal.ViewHandler
import com.moengage.inapp.internal.model.CampaignPayload

class InAppViewErrorMessage2(
    private val handler: ViewHandler,
    private val campaignPayload: CampaignPayload
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} buildAndShowInApp() : Could not create view for in-app " +
            "campaign ${campaignPayload.campaignId},reason: Activity is null."
    }
}
