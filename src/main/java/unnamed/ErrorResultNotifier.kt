package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

// Passes the exception to the completion handler's onResult
class ErrorResultNotifier(private val exceptionError: SendbirdException) : (CompletionHandler) -> Unit {
    /**
     * Always reports this same exception, with no success path.
     */
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exceptionError)
    }
}
