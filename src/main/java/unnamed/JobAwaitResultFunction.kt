/*
 * Function object that passes a job, parameter and value to the job's internal await-result
 * processing.
 */
package unnamed

import kotlinx.coroutines.JobSupport

object JobAwaitResultFunction : (JobSupport, Any?, Any?) -> Any? {

    override fun invoke(job: JobSupport, param: Any?, value: Any?): Any? {
        return job.onAwaitInternalProcessResFunc(param, value)
    }
}
