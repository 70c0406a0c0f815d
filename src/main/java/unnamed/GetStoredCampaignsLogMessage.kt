/*
 * Builds a log prefix from the in-app repository's tag plus the getStoredCampaigns() label.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class GetStoredCampaignsLogMessage(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} getStoredCampaigns() : "
    }
}
