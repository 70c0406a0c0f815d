/*
 * Refreshes the tracker's invalidation state with no table names, handing over the tracker's
 * scheduled and completed callbacks.
 */
package unnamed

import androidx.room.InvalidationTracker

class InvalidationTrackerRefresher(val tracker: InvalidationTracker) {
  suspend fun refresh() {
    tracker.c.refreshInvalidation(emptyArray<String>(), tracker.onRefreshScheduled, tracker.onRefreshCompleted)
  }
}
