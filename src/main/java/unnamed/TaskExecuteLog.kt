/*
 * Builds the execute() log-message prefix from the task handler's tag.
 */
package unnamed

import com.moengage.core.internal.executor.TaskHandler

class TaskExecuteLog(private val handler: TaskHandler) : Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} execute() : "
    }
}
