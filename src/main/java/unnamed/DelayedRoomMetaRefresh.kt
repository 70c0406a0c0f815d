/*
 * Waits three seconds, then creates the activity's chat message collection before requesting room
 * metadata from its view model.
 */
package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import kotlinx.coroutines.delay

class DelayedRoomMetaRefresh(private val activity: DetailChannelActivity) {

    suspend fun run() {
        delay(3000)
        activity.createChatMessageCollection()
        activity.viewModel.getRoomMeta()
    }
}
