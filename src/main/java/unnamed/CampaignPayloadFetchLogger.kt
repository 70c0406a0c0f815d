/*
 * Builds a log message prefix from the API manager's tag for campaign payload fetching.
 */
package unnamed

import com.moengage.inapp.internal.repository.remote.ApiManager

class CampaignPayloadFetchLogger(
    private val apiManager: ApiManager,
) : () -> String {
    override fun invoke() = "${apiManager.tag} fetchCampaignPayload() : "
}
