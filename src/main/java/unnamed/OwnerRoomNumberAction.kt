/*
 * Holds the two actions of the change room number screen, with idx choosing between them: 0
 * applies linearLayoutAdapter to the room number list, and any other value goes back.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

internal class OwnerRoomNumberAction(val activity: OwnerChangeRoomNumberActivity, val idx: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (idx) {
            // If roomNumberRecyclerView is null, the ?. call skips the adapter and returns null.
            0 -> activity.binding.roomNumberRecyclerView?.linearLayoutAdapter(activity)
            else -> with(activity) {
                // This branch returns Unit.
                onBackPressed()
            }
        }
    }
}
