/*
 * Builds a log prefix from the repository's tag followed by the getEmbeddedCampaigns method name.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class EmbeddedCampaignsLogLambda(private val repository: LocalRepositoryImpl) : () -> String {
    override fun invoke(): String {
        return repository.tag + " getEmbeddedCampaigns() : "
    }

}
