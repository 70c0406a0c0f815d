package unnamed

import android.view.View
import com.weldelin.dabang.items.LocationSuggestionItem
import com.weldelin.dabang.items.LocationSuggestionSelectedTask
import com.weldelin.dabang.items.RoomSuggestionItem
import com.weldelin.dabang.items.RoomSuggestionSelectedTask
import java.util.Timer

/**
 * A tap on a suggestion row hands the row to its selected task: kind 0 a location row, any other
 * kind a room row.
 */
class ItemClickListener(private val item: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val task = when (kind) {
            0 -> LocationSuggestionSelectedTask(item as LocationSuggestionItem)
            else -> RoomSuggestionSelectedTask(item as RoomSuggestionItem)
        }
        Thread(task).start()
    }
}
