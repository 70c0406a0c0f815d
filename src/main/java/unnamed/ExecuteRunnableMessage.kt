/*
 * Builds the tag-prefixed log message for the task handler's executeRunnable step.
 */
package unnamed

import com.moengage.core.internal.executor.TaskHandler

class ExecuteRunnableMessage(private val handler: TaskHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} executeRunnable() : "
    }
}
