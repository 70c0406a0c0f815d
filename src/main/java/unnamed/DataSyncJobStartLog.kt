/*
 * Builds the onStartJob() log prefix from the job's tag when invoked.
 */
package unnamed

import com.moengage.core.internal.data.reports.DataSyncJob

class DataSyncJobStartLog(val job: DataSyncJob) : () -> String {
    override fun invoke(): String = "${job.tag} onStartJob() : "
}
