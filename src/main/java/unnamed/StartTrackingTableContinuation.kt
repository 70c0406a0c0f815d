/*
 * Suspends while the invalidation tracker starts tracking, called with a null argument and 0.
 */
package unnamed

import androidx.room.TriggerBasedInvalidationTracker

internal suspend fun resumeStartTrackingTable(triggerBasedInvalidationTracker: TriggerBasedInvalidationTracker) {
    triggerBasedInvalidationTracker.startTrackingTable(null, 0)
}
