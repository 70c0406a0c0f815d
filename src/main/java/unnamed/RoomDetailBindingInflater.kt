/*
 * Exposes the room-detail binding's inflate method as a LayoutInflater function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRoomDetailBinding

object RoomDetailBindingInflater {
  val INFLATER: (LayoutInflater) -> ActivityRoomDetailBinding = ActivityRoomDetailBinding::inflate
}
