/*
 * Builds, when invoked, a log line with the repository's tag and the global delay from the fetched
 * campaign meta response.
 */
package unnamed

import com.moengage.inapp.internal.model.network.MetaResponse
import com.moengage.inapp.internal.repository.InAppRepository

class GlobalDelayLogMessage(
    val inAppRepository: InAppRepository,
    val metaResponse: MetaResponse
) : Function0<String> {
    override fun invoke(): String {
        return "${inAppRepository.tag} fetchInAppCampaignMeta() : Global Delay ${metaResponse.globalDelay}"
    }
}
