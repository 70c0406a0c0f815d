/*
 * Builds the log message for an update() that is ignored because the campaign is not self-handled,
 * prefixed with the task's tag.
 */
package unnamed

import com.moengage.inapp.internal.tasks.UpdateCampaignState

private class SelfHandledUpdateLog(
    private val campaignState: UpdateCampaignState,
) : () -> String {

    override fun invoke(): String =
        "${campaignState.tag} " +
                "update() : Expected template " +
                "type was self-handled. Not a self handled campaign will ignore update."

}
