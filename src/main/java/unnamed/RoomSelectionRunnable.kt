package unnamed

import android.os.Bundle
import com.weldelin.dabang.items.RoomSuggestionItem
import org.greenrobot.eventbus.EventBus

/**
 * Posts the selected room suggestion of the row on the default EventBus.
 */
class RoomSelectionRunnable(private val item: RoomSuggestionItem) : Runnable {
    override fun run() {
        EventBus.getDefault().post(Bundle().apply {
            putParcelable(RoomSuggestionItem.KEY_ROOM_ENTITY, item.roomEntity)
        })
    }
}
