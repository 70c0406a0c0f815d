/*
 * Produces the log prefix for executeRunnable, starting with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.executor.TaskHandler

class TaskHandlerRunnableLog(private val handler: TaskHandler) : (() -> String) {

    override fun invoke(): String {
        return "${handler.tag} executeRunnable() : "
    }

}
