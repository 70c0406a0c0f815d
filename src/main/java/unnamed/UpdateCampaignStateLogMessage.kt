/*
 * Builds a log prefix from the repository's tag for campaign state updates.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class UpdateCampaignStateLogMessage(
    private val repository: LocalRepositoryImpl
) : () -> String {
    override fun invoke(): String = repository.tag + " updateStateForCampaign() : "
}
