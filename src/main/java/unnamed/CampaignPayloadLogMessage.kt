/*
 * Produces a log line on each call: the repository's tag, read through its accessor, followed by
 * the getCampaignPayloadsForActiveCampaigns() label.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class CampaignPayloadLogMessage(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return LocalRepositoryImpl.`access$getTag$p`(repository) + " getCampaignPayloadsForActiveCampaigns() : "
    }
}
