package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler
import com.moengage.inapp.internal.model.CampaignPayload

/**
 * Builds the log message for saving the last shown in-app data of a [CampaignPayload].
 */
class SaveLastInAppShownDataMessage(private val handler: ConfigurationChangeHandler, private val payload: CampaignPayload): () -> String {
    override fun invoke(): String {
        // The log line ends with the campaign id and the in-app type name.
        return handler.tag + " saveLastInAppShownData() : Saving last in-app shown data: " + payload.campaignId + " " + payload.inAppType.name
    }
}
