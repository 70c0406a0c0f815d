/*
 * Builds, only when called, a log prefix made of the handler's tag followed by the submit() label.
 */
package unnamed

import com.moengage.core.internal.executor.AsyncHandler

/** @suppress */
class AsyncSubmitTagMessage(private val handler: AsyncHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " submit() : "
    }
}
