/*
 * Builds the updateStateForCampaign() log prefix from the repository's tag, freshly on each call.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class CampaignStateLogger(private val repository: LocalRepositoryImpl) : () -> String {
    override fun invoke(): String {
        return "${repository.tag} updateStateForCampaign() : "
    }
}
