/*
 * Reports a chat-room-opened event for a detail channel screen after a two-second pause, reading
 * the booking shortcut and redirection source from the activity's view model only once the pause
 * ends.
 */
package unnamed

import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.chat.models.networks.BookingShortcutResponse
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import kotlinx.coroutines.delay

class ChatRoomOpenedTracker(
    val activity: DetailChannelActivity,
    val roomMeta: RoomMetaEntity
) {

    // Waits two seconds before reporting that the chat room was opened.
    suspend fun track() {
        // The view model values below are read after the delay, so they reflect the state current
        // two seconds after track starts.
        delay(2000L)
        // The property type is fixed here and is not taken from roomMeta.
        val propertyType = PropertyTypeEnum.APARTEMEN
        // This is null if no booking shortcut response has been set yet.
        val bookingShortcut: BookingShortcutResponse? = activity.viewModel.bookingShortcutResponse.value
        val redirectionSource = activity.viewModel.redirectionSource
        activity.trackChatRoomOpened(roomMeta, propertyType, bookingShortcut, redirectionSource)
    }
}
