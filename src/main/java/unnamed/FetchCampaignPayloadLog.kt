/*
 * Builds the log line for fetching an in-app campaign payload, prefixed with the repository's tag.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class FetchCampaignPayloadLog(
    private val repository: InAppRepository
) : () -> String {
    override fun invoke(): String = "${repository.tag} fetchCampaignPayload() : Fetching in-app campaign payload."
}
