/*
 * Given a job, logs a JobLogMessage for it, then calls remove with the job's tag on the handler.
 */
package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.executor.TaskHandler

class JobTaskRemover(val handler: TaskHandler) : (Job) -> Unit {
    override fun invoke(job: Job) {
        handler.a.log(
            message = JobLogMessage(handler, job)
        )
        handler.b.remove(job.tag)
    }
}
