/*
 * Suspending call that runs the source's sendTrackingAws with both arguments null.
 */
package unnamed

import com.weldelin.dabang.lib.core.tracker.source.EventTrackerSource

class EventTrackingContinuation(val source: EventTrackerSource) {
    suspend fun resume() = source.sendTrackingAws(null, null)
}
