/*
 * Builds the execute() log prefix from the handler's tag each time it is invoked.
 */
package unnamed

import com.moengage.core.internal.executor.AsyncHandler

class AsyncExecuteLog(private val handler: AsyncHandler) : Function0<String> {

    override fun invoke(): String {
        return handler.tag + " execute() : "
    }
}
