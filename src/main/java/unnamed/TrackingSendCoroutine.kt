/*
 * Forwards the booking stage, the tracking parameters and the confirmation LiveData to the event
 * tracker in one suspend call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.tracker.EventTracker

internal suspend fun sendTrackingCoroutine(
  tracker: EventTracker,
  currentBookingStage: String,
  trackingParam: HashMap<String, Any?>,
  isConfirmed: MutableLiveData<Any>
) {
  tracker.sendTracking(currentBookingStage, trackingParam, isConfirmed)
}
