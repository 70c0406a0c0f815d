/*
 * Builds the log message saying the batch was already updated when invoked, starting with the
 * updater's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchUpdater

private class BatchUpdaterLog(private val updater: BatchUpdater) : () ->
String
{
    override fun invoke(): String
    {
        return updater.tag + " updateBatchIfRequired() : Batch already updated."
        
    }
}
