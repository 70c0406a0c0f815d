/*
 * Builds a log message naming the handler's tag and the id of the batch being synced.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler
import com.moengage.core.internal.model.database.entity.BatchEntity

internal class SyncBatchLogMessage(
    private val handler: ReportsHandler,
    private val batch: BatchEntity,
) : Function0<String> {
    override fun invoke() = handler.tag.plus(" syncData() : Syncing batch, batch-id: ").plus(batch.id)
}
