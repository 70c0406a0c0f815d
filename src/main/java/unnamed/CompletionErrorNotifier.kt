package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

/**
 * Calls [CompletionHandler.onResult] with the given exception.
 */
class CompletionErrorNotifier(
    private val exception: SendbirdException
) : (CompletionHandler) -> Unit {
    /**
     * Passes the failure straight to the handler; there is no success path here.
     */
    override fun invoke(handler: CompletionHandler) = handler.onResult(exception)
}
