/*
 * Builds the log prefix naming the repository's tag and its trigger-campaign lookup step.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class TriggerCampaignsLog(
    private val repository: LocalRepositoryImpl,
) : () -> String {
    override fun invoke(): String = repository.tag + " getTriggerCampaigns() : "
}
