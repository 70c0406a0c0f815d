/*
 * Builds, only when invoked, the log line for a job that cannot be queued, naming both the
 * handler's tag and the job's tag.
 */
package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.executor.TaskHandler

class TaskHandlerAddJobLog(private val handler: TaskHandler, private val job: Job): Function0<String> {
    override fun invoke(): String = "${handler.tag} execute() : Job with tag ${job.tag} cannot be added to queue"
}
