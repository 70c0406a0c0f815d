package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

// Passes the captured exception to a completion handler.
class SendbirdErrorCallback4(
    val exception: SendbirdException?
) : ((CompletionHandler) -> Unit) {

    /**
     * A null exception is passed through unchanged to the handler.
     */
    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(exception)
    }
}
