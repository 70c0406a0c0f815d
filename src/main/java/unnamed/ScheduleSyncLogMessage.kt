/*
 * Builds the log line for scheduling a background sync when invoked, appending the sync meta's
 * string form after the handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.SyncHandler
import com.moengage.core.internal.model.reports.SyncMeta

class ScheduleSyncLogMessage(
    @JvmField val handler: SyncHandler,
    @JvmField val meta: SyncMeta
) : () -> String {

    override fun invoke(): String {
        return handler.tag + " scheduleBackgroundSync() : Scheduling background sync, type: " + meta
    }
}
