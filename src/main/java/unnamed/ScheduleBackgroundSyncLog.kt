/*
 * Builds, only when invoked, a log line prefixed by the sync handler's tag recording that
 * background sync is being scheduled for the given type.
 */
package unnamed

import com.moengage.core.internal.data.reports.SyncHandler

class ScheduleBackgroundSyncLog(
    private val handler: SyncHandler,
    private val type: String
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} scheduleBackgroundSync() : Scheduling background sync, type: $type"
}
