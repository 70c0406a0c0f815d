/*
 * Supplies a log line, prefixed with the repository's tag, reporting that the meta API failed.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class InAppRepositoryLogMessage(private val repository: InAppRepository) : () -> String {
    override fun invoke(): String =
        repository.tag + " fetchInAppCampaignMeta() : Meta API Failed."
}
