/*
 * Captures a user message and an optional exception, then delivers both unchanged to whichever
 * handler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage

internal class UserMessageResultCallback2(
    private val message: UserMessage,
    private val exception: SendbirdException?
) : Function1<UserMessageHandler, Unit> {
    override fun invoke(it: UserMessageHandler) {
        it.onResult(message, exception)
    }
}
