/*
 * Callback that closes the room detail activity, letting any shared-element exit transition run
 * first.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity

class RoomDetailFinishReference(
  private val activity: RoomDetailActivity
) : () -> Unit {
  override fun invoke() {
    activity.supportFinishAfterTransition()
  }
}
