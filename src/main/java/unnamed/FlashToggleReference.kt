/*
 * Forwards a boolean flash state to the photo activity's setIsEnableFlash wherever a (Boolean) ->
 * Unit callback is expected.
 */
package unnamed

import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity

class FlashToggleReference(
  private val activity: TakeIdentifierPhotoActivity
) : Function1<Boolean, Unit> {
  override fun invoke(state: Boolean) {
    activity.setIsEnableFlash(state)
  }
}
