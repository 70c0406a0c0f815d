/*
 * Inflates the list-room-type activity's view binding from a given LayoutInflater. The companion
 * holds one shared instance, ready to pass wherever an inflater function is expected.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamiprime.databinding.ActivityListRoomTypeBinding


class ListRoomTypeBindingInflater : (LayoutInflater) -> ActivityListRoomTypeBinding {
  override fun invoke(layoutInflater: LayoutInflater): ActivityListRoomTypeBinding {
    return ActivityListRoomTypeBinding.inflate(layoutInflater)
  }

  companion object {
    val inflater = ListRoomTypeBindingInflater()
  }
}
