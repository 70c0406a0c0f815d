/*
 * Turns a love-state change carried in an Intent into a LoveResponse and posts it to the
 * activity's view model.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.ui.activities.PromotedKosActivity

class PromotedKosLoveUpdateLambda(
    private val intent: Intent,
    private val activity: PromotedKosActivity
) {
    suspend fun invoke() {
        // Missing extras give room id 0 and the unloved state.
        val roomId = intent.getIntExtra("room_love_changed", 0)
        val roomLove = intent.getBooleanExtra("room_love_state", false)
        
        val loveResponse = LoveResponse().apply {
            id = roomId.toString()
            success = if (roomLove) "love" else "unlove"
        }
        
        // postValue can be called from any thread and hands the value to observers later on the
        // main thread.
        activity.viewModel.lovePropertyResponse.postValue(loveResponse)
    }
}
