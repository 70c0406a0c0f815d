/*
 * Holds one SendbirdException and passes it to whatever CompletionHandler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class SendbirdErrorHandlerLambda(val exception: SendbirdException) : (CompletionHandler) -> Unit {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
