package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

/**
 * Calls [CompletionHandler.onResult] with the given exception.
 */
class CompletionErrorNotifier(
    private val exception: SendbirdException?
) : (CompletionHandler) -> Unit {
    /**
     * Passes the exception, or null, straight to the handler.
     */
    override fun invoke(handler: CompletionHandler) = handler.onResult(exception)
}
