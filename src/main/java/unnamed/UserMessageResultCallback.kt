/*
 * Delivers a stored user message and error to a Sendbird user-message handler, passing either
 * value unchanged, including null.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage

class UserMessageResultCallback(
    private val message: UserMessage?,
    private val error: SendbirdException?
) : Function1<UserMessageHandler, Unit> {
    override fun invoke(handler: UserMessageHandler) {
        handler.onResult(message, error)
    }
}
