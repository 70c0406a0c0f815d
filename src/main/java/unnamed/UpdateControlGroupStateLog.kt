/*
 * Builds, only when invoked, a log line of the repository's tag and the id whose campaign state
 * for the control group is being updated.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class UpdateControlGroupStateLog(
    private val repository: InAppRepository,
    private val id: String,
) : () -> String {

    override fun invoke(): String =
        InAppRepository.`access$getTag$p`(repository) + " updateCampaignStateForControlGroup() : Updating campaign state for id: $id"
}
