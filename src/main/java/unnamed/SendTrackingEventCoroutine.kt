/*
 * Sends one tracking event to two trackers. It first generates the session tracker, then sends the
 * event to MoEngage with the data turned into a payload. Last, it sends the event to the event
 * tracker with the raw map and the sandbox LiveData.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.tracker.extensions.toPayload

private suspend fun sendTrackingEvent(
    context: Context,
    event: TrackingEvent,
    trackerData: HashMap<String, Any>
) {
    CoreTracking.generateSessionTracker()
    CoreTracking.moEngageTracker.trackEvent(
        context,
        event.event,
        trackerData.toPayload()
    )

    CoreTracking.eventTracker.sendEvent(
        event.event,
        trackerData,
        CoreTracking.sandboxLiveData
    )
}
