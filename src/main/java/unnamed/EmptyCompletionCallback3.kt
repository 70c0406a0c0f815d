/*
 * Completes the given handler by calling onResult with no exception.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

internal object EmptyCompletionCallback3 : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) = handler.onResult(null)
}
