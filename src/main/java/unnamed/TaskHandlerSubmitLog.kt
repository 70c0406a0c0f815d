/*
 * Builds the log text for a task handler submit. It reads the handler's tag each time it is
 * invoked.
 */
package unnamed

import com.moengage.core.internal.executor.TaskHandler

/**
 * Used to log [TaskHandler] submit
 */
class TaskHandlerSubmitLog(
    private val taskHandler: TaskHandler
) : () -> String {
    override fun invoke(): String {
        return "${taskHandler.tag} submit() : "
    }
}
