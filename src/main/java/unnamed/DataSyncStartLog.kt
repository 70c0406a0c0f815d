/*
 * Builds, on each call, a log message from the sync job's a value and its start-job label.
 */
package unnamed

import com.moengage.core.internal.data.reports.DataSyncJob

class DataSyncStartLog(private val job: DataSyncJob) : () -> String {
    override fun invoke(): String {
        return job.a + " onStartJob() : "
    }
}
