/*
 * Produces the log line saying that submit queued a job, named by the job's tag.
 */
package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.executor.TaskHandler

class TaskSubmitMessage(val handler: TaskHandler, val job: Job) : Function0<String> {
  override fun invoke(): String =
      "${handler.tag} submit() : Job with tag ${job.tag} added to queue"
}
