/*
 * Lazily builds the log line saying updateBatchIfRequired() is updating a batch, prefixed with the
 * updater's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchUpdater

class BatchUpdateLogMessage(
    val updater: BatchUpdater,
) : () -> String {
    override operator fun invoke(): String {
        return "${BatchUpdater.`access$getTag$p`(updater)} updateBatchIfRequired() : Updating batch."
    }
}
