/*
 * Builds the log-message prefix for self-handled campaign calls, joining the repository's tag with
 * the method name.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class CampaignsSelfHandledLog(val repository: LocalRepositoryImpl) :
    () -> String {
    override fun invoke(): String {
        return "${repository.tag} selfHandledCampaigns() : "
    }
}
