/*
 * Builds the log prefix for the general campaigns lookup from the repository tag, only when
 * invoked.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class GeneralCampaignsLogMessage(
    val repository: LocalRepositoryImpl,
) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} getGeneralCampaigns() : "
    }
}
