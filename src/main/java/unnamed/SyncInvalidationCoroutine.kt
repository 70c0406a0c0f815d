/*
 * Suspending wrapper that calls sync() on the given Room InvalidationTracker.
 */
package unnamed

import androidx.room.InvalidationTracker

internal suspend fun syncInvalidation(it: InvalidationTracker) {
    it.sync()
}
