package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

/** Lambda that builds the log message string for getCampaignPayloadForCampaignId. */
class CampaignPayloadTagLog(
    private val repository: LocalRepositoryImpl
) : Function0<String> {
    /**
     * Evaluated only when the logger calls it, so the string is built just when needed.
     */
    override fun invoke(): String = "${repository.tag} getCampaignPayloadForCampaignId() : "
}
