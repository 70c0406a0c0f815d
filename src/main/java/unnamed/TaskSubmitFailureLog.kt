/*
 * Builds the log message for a Job that TaskHandler could not queue, combining both tags only when
 * invoked.
 */
package unnamed

import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.executor.TaskHandler

class TaskSubmitFailureLog(val handler: TaskHandler, val job: Job) : Function0<String> {
   public override fun invoke(): String {
      return handler.tag + " submit() : Job with tag " + job.tag + " cannot be added to queue";
   }
}
