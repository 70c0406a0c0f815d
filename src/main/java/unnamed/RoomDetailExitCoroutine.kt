/*
 * Closes the room detail screen, pausing briefly first unless it is still on its first load.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public class RoomDetailExitCoroutine(private val activity: RoomDetailActivity) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    if (!activity.firstLoad) delay(250L)
    // With a shared-element exit transition set, finishing plays it; otherwise the plain back
    // press runs.
    if (activity.window.sharedElementExitTransition != null) activity.supportFinishAfterTransition() else activity.superOnBackPressed()
  }
}
