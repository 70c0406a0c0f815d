/*
 * Runnable that runs one campaign state update on whichever thread executes it, with kind choosing
 * the boolean flag given to UpdateCampaignState.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.enums.StateUpdateType
import com.moengage.inapp.internal.tasks.UpdateCampaignState

class CampaignStateUpdateTask(val context: Context, val sdkInstance: SdkInstance, val type: StateUpdateType, val campaignId: String, val kind: Int) : Runnable {
    override fun run() {
        // Only kind 0 passes false; every other value, negatives included, passes true.
        when(kind) {
            0 -> UpdateCampaignState(context, sdkInstance, type, campaignId, false).update()
            else -> UpdateCampaignState(context, sdkInstance, type, campaignId, true).update()
        }
    }
}
