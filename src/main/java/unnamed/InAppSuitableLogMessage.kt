package unnamed

import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.model.meta.InAppCampaign

/**
 * Builds the log message for a suitable self-handled in-app campaign.
 */
class InAppSuitableLogMessage(
    private val builder: ViewBuilder,
    private val campaign: InAppCampaign
) : Function0<String> {
    /**
     * Built lazily so the campaign is turned into a string only when the message is actually
     * logged.
     */
    override fun invoke(): String = "${builder.tag} getSelfHandledInApp() : Suitable InApp: $campaign"
}
