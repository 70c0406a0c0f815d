/*
 * Formats, on demand, a log line saying the handler's execute() added the job to its queue, naming
 * both tags.
 */
package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.executor.TaskHandler

internal class JobQueuedLogMessage(
    private val taskHandler: TaskHandler,
    private val job: Job
) : Function0<String> {
    override fun invoke(): String =
        "${taskHandler.tag} execute() : Job with tag ${job.tag} added to queue"
}
