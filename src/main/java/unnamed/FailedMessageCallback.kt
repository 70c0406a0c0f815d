/*
 * Completes a Sendbird CompletionHandler with a failure: a SendbirdException carrying the given
 * message's text and a fixed error code.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.message.BaseMessage

class FailedMessageCallback(
    val message: BaseMessage
) : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(SendbirdException(message.message, 800111))
    }
}
