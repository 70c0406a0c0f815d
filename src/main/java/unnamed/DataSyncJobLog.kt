/*
 * Produces the log prefix for a finished data sync job only when invoked.
 */
package unnamed

import com.moengage.core.internal.data.reports.DataSyncJob

class DataSyncJobLog(private val job: DataSyncJob) : () -> String {
	override fun invoke() = "${job.a} jobComplete() : "
}
