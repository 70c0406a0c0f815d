package unnamed

import com.weldelin.dabang.RoomDetailActivity
import kotlinx.coroutines.delay

class RoomDetailReadyWaiter(
  private val activity: RoomDetailActivity
) {

  /**
   * Suspends until isReportShown becomes true, and never returns false.
   */
  suspend operator fun invoke(): Boolean {
    // Polls every 20 ms until the activity sets the flag
    while (!activity.isReportShown) {
      // The delay yields the coroutine and keeps cancellation working while it waits.
      delay(20)
    }
    return true
  }
}
