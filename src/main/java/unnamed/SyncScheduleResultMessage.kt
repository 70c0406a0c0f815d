/*
 * Builds, only when invoked, a log line that reports the sync handler's data-sending job schedule
 * result code.
 */
package unnamed

import com.moengage.core.internal.data.reports.SyncHandler

class SyncScheduleResultMessage(
    private val syncHandler: SyncHandler,
    private val scheduleResult: Int
) : Function0<String> {
    public override fun invoke(): String {
        return syncHandler.tag + " scheduleDataSendingJob() : Schedule Result: " + scheduleResult
    }
}
