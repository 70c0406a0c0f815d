/*
 * Builds a log prefix from the in-app repository's tag plus the getAllCampaigns() label.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class GetAllCampaignsLogMessage(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} getAllCampaigns() : "
    }
}
