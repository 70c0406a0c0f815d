/*
 * Builds the log line, prefixed with the job's tag, reporting that a data sync job completed and
 * its lock is being released.
 */
package unnamed

import com.moengage.core.internal.data.reports.DataSyncJob

class JobCompleteLog(private val job: DataSyncJob) : () -> String {
    override fun invoke(): String {
        return "${job.tag} jobComplete() : Job completed. Releasing lock."
    }
}
