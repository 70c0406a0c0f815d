package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage

// Passes a user message and its exception to a UserMessageHandler
class UserMessageErrorCallback(
    private val message: UserMessage?,
    private val error: SendbirdException?,
) : (UserMessageHandler) -> Unit {
    override fun invoke(p1: UserMessageHandler) {
        // Both message and error may be null and are forwarded unchanged.
        p1.onResult(message, error)
    }
}
