/*
 * Closes the room detail activity through supportFinishAfterTransition, which lets an exit
 * transition run before the activity finishes.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity

class FinishAfterTransitionAction(private val activity: RoomDetailActivity) : Function0<Unit> {

    override operator fun invoke(): Unit {
        activity.supportFinishAfterTransition()
    }
}
