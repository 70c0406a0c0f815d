/*
 * Builds the scheduleDataSendingJob log line from the sync handler's tag and the sync meta's
 * string form.
 */
package unnamed

import com.moengage.core.internal.data.reports.SyncHandler
import com.moengage.core.internal.model.reports.SyncMeta

class SyncDataSendingLog(
    private val handler: SyncHandler,
    private val meta: SyncMeta
) : Function0<String> {
    override fun invoke(): String = handler.tag + " scheduleDataSendingJob() : Sync Meta $meta"
}
