/*
 * Builds a log message, evaluated only when called, saying the view for an in-app campaign could
 * not be created, using the handler tag and the campaign ID.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler
import com.moengage.inapp.internal.model.meta.InAppCampaign

class InAppViewErrorMessage(
    private val viewHandler: ViewHandler,
    private val campaign: InAppCampaign
) : Function0<String> {

    override fun invoke(): String {
        return "${viewHandler.tag} buildAndShowInApp() : Could not create view for in-app campaign ${campaign.campaignMeta.campaignId})"
    }
}
