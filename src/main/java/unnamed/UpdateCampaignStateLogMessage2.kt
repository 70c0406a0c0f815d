/*
 * Builds a log line from the campaign-state task's tag, its d value and the given count.
 */
package unnamed

import com.moengage.inapp.internal.tasks.UpdateCampaignState

class UpdateCampaignStateLogMessage2(
    private val state: UpdateCampaignState,
    private val count: Int
) : Function0<String> {
    override fun invoke(): String {
        return state.tag + " update() : State Updates: " + state.d + ", Count: " + this.count;
    }
}
