/*
 * Builds the log-message prefix that combines the repository's tag with the getCampaignsForEvent()
 * method name.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

internal class RepositoryTagLogger(
    private val repository: InAppRepository
) : () -> String {
    override fun invoke(): String = "${repository.tag} getCampaignsForEvent() : "
}
