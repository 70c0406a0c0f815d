/*
 * Builds a log prefix from the API manager's tag and the fetchTestCampaign() name, ending in a
 * colon and a space.
 */
package unnamed

import com.moengage.inapp.internal.repository.remote.ApiManager

class FetchTestCampaignLog2(private val apiManager: ApiManager): () -> String {
    override fun invoke(): String {
        return "${apiManager.tag} fetchTestCampaign() : "
    }

}
