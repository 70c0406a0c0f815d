/*
 * Lazily builds a message prefix joining the repository's tag with the
 * getCampaignPayloadsForActiveCampaigns() label, evaluated only when invoked.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class CampaignPayloadsLogMessage(
    private val repository: LocalRepositoryImpl
) : Function0<String> {

    override fun invoke(): String {
        return LocalRepositoryImpl.`access$getTag$p`(repository) + " getCampaignPayloadsForActiveCampaigns() : "
    }
}
