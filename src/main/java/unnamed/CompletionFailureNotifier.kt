/*
 * Captures one SendbirdException and, when invoked with a CompletionHandler, reports it through
 * that handler's onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class CompletionFailureNotifier(
    private val exception: SendbirdException
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
