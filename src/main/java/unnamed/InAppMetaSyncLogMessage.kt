package unnamed

import com.moengage.inapp.internal.model.network.MetaResponse
import com.moengage.inapp.internal.repository.InAppRepository

/**
 * Builds the log message for the campaign meta sync interval.
 */
class InAppMetaSyncLogMessage(
    private val repository: InAppRepository,
    private val response: MetaResponse
) : Function0<String> {
    /**
     * Built lazily, so the string is formed only when the logger asks for it.
     */
    override fun invoke(): String =
        "${repository.tag} fetchInAppCampaignMeta() : Sync Interval ${response.syncInterval}"
}
