/*
 * Runs the tracker's invalidation refresh with all three arguments null.
 */
package unnamed

import androidx.room.TriggerBasedInvalidationTracker

suspend fun RefreshInvalidationContinuation(tracker: TriggerBasedInvalidationTracker) =
    tracker.refreshInvalidation(null, null, null)
