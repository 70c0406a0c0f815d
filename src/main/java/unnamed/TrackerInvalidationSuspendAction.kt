/*
 * Runs the tracker's a call in a suspend function and always invokes onComplete afterwards, even
 * when that call throws.
 */
package unnamed

import androidx.room.TriggerBasedInvalidationTracker

class TrackerInvalidationSuspendAction(
    private val tracker: TriggerBasedInvalidationTracker,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        try {
            tracker.a()
        } finally {
            onComplete.invoke()
        }
    }
}
