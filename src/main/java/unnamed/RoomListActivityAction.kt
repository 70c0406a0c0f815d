/*
 * Runs one of two actions on the owner room list screen, chosen by the type given at construction,
 * and returns that action's result.
 */
package unnamed

import com.weldelin.dabang.databinding.ActivityRoomListBinding
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity

class RoomListActivityAction(
    private val activity: OwnerRoomListActivity,
    private val type: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            // 0 sets up the skeleton loading list, anything else closes the screen
            0 -> {
                val binding = activity.binding
                // The branch result is whatever linearLayoutAdapter returns for the skeleton list.
                binding.skeletonLoadingRecyclerView.linearLayoutAdapter(activity)
            }
            else -> {
                activity.onBackPressed()
                // Returning Unit explicitly lets this branch also give a value for the Any result.
                Unit
            }
        }
    }
}
