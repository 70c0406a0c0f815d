/*
 * Builds a log message on demand: the batch updater's tag followed by the updateBatchIfRequired()
 * label.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchUpdater

class BatchUpdaterLogMessage(
    @JvmField
    val batchUpdater: BatchUpdater
) : Function0<String> {
    override fun invoke(): String {
        return BatchUpdater.`access$getTag$p`(batchUpdater) + " updateBatchIfRequired() : "
    }
}
