/*
 * Reports failure to a completion handler with a SendbirdException built from the message's text
 * and error code 800111.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.message.BaseMessage

internal class MessageFailureCallback constructor(val message: BaseMessage) : (CompletionHandler) -> Unit {

    override fun invoke(it: CompletionHandler) {
        it.onResult(
            SendbirdException(
                (message.message),
                800111
            )
        )
    }
}
