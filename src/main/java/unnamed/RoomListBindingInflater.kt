package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRoomListBinding

object RoomListBindingInflater : (LayoutInflater) -> ActivityRoomListBinding {

    /**
     * Lets the inflate call be passed wherever a LayoutInflater-to-binding function is expected.
     */
    override fun invoke(p0: LayoutInflater): ActivityRoomListBinding {
        return ActivityRoomListBinding.inflate(p0)
    }
}
