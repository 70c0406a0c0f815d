/*
 * Lazily builds the "fetching in-app campaign meta" log message, prefixed with the
 * InAppRepository's tag, only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository
import kotlin.jvm.internal.Lambda

class CampaignMetaFetchLogger(val repository: InAppRepository) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return InAppRepository.`access$getTag$p`(repository) +
            " fetchInAppCampaignMeta() : Fetching in-app campaign meta"
    }
}
