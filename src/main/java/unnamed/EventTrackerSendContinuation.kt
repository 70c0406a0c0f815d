/*
 * Suspending wrapper that sends tracking with all three arguments null.
 */
package unnamed

import com.weldelin.dabang.lib.core.tracker.EventTracker

suspend fun EventTracker.sendTrackingCoroutine() {
    sendTracking(null, null, null)
}
