/*
 * Exposes ActivityInputRoomAllotmentBinding.inflate as a function value, reachable as a plain
 * field from Java through @JvmField.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityInputRoomAllotmentBinding

object RoomAllotmentBindingInflater {
    @JvmField
    val INFLATER_REFERENCE: (LayoutInflater) -> ActivityInputRoomAllotmentBinding = ActivityInputRoomAllotmentBinding::inflate
}
