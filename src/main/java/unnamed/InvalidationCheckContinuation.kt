/*
 * Suspend wrapper that runs the Room tracker's invalidated-table check and passes null to it.
 */
package unnamed

import androidx.room.TriggerBasedInvalidationTracker

suspend fun checkTrackerInvalidatedTables(tracker: TriggerBasedInvalidationTracker) = tracker.checkInvalidatedTables(null)
