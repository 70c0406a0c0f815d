/*
 * Runs one of three actions on the waiting-list activity, chosen by mode: 0 finishes it, 1 loads
 * more owner rooms, and any other value sets up the room list's layout.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.roomowner.RoomsWaitingListActivity

class RoomsWaitingListCallback(private val activity: RoomsWaitingListActivity, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                // Loads only if more pages exist and loading is explicitly false, so a null
                // loading value also skips the call.
                if (activity.viewModel.hasLoadMore && activity.viewModel.isLoading.value == false) {
                    activity.viewModel.loadOwnerRoomType()
                }
            }
            else -> {
                val binding = activity.binding
                return binding.roomsRecyclerView.linearLayoutAdapter(activity)
            }
        }
        return Unit
    }
}
