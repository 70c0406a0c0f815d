/*
 * Inflates the room list activity's view binding from a given LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRoomListBinding

object RoomListBindingInflater : (LayoutInflater) -> ActivityRoomListBinding {

    override fun invoke(inflater: LayoutInflater): ActivityRoomListBinding {
        return ActivityRoomListBinding.inflate(inflater)
    }
}
