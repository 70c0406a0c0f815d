/*
 * Waits two seconds, then reports the chat room as opened with property type KOST; the booking
 * shortcut value and redirection source are read after that wait.
 */
package unnamed

import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import kotlinx.coroutines.delay

class TrackChatRoomOpenedAction(
    private val activity: DetailChannelActivity,
    private val roomMeta: RoomMetaEntity
) {
    suspend operator fun invoke() {
        delay(2_000)
        activity.trackChatRoomOpened(
            roomMeta,
            PropertyTypeEnum.KOST,
            activity.viewModel.bookingShortcutResponse.value,
            activity.viewModel.redirectionSource
        )
    }
}
