/*
 * Starts a session tracker, then sends one event name and argument list to two trackers, as a
 * payload and as a hash map.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.tracker.extensions.toHashMap
import com.weldelin.dabang.lib.core.tracker.extensions.toPayload

fun trackEvent(context: Context, event: TrackingEvent, list: List<Any?>) {
    CoreTracking.generateSessionTracker()
    CoreTracking.moEngageTracker.trackEvent(context, event.event, toPayload(list))
    // The event tracker also receives the core tracker's sandbox live data alongside the converted
    // map.
    CoreTracking.eventTracker.sendEvent(event.event, toHashMap(list), CoreTracking.sandboxLiveData)
}
