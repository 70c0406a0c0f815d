/*
 * Lazily builds a string from the state's tag followed by the update() label.
 */
package unnamed

import com.moengage.inapp.internal.tasks.UpdateCampaignState

class UpdateCampaignStateLog(private val state: UpdateCampaignState) : Function0<String> {
    override operator fun invoke(): String {
        return this.state.tag + " update() : "
    }
}
