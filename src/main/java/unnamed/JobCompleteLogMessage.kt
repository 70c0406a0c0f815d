/*
 * Builds, on invocation, a log line saying the given job, by its tag, was removed from the
 * handler's queue.
 */
package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.executor.TaskHandler

class JobCompleteLogMessage(
    private val handler: TaskHandler,
    private val job: Job
) : () -> String {
    override fun invoke(): String {
        return this.handler.tag + " onJobComplete() : Job with tag " + this.job.tag + " removed from the queue"
    }
}
