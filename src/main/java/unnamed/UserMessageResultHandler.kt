package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage

/**
 * Hands the sent message, or the error, to the Kotlin callback. Kind 0 is a plain message, kind 1
 * one with attached data.
 */
class UserMessageResultHandler(
    private val kind: Int,
    private val result: (UserMessage?, SendbirdException?) -> Unit
) : UserMessageHandler {
    override fun onResult(message: UserMessage?, e: SendbirdException?) {
        result(message, e)
    }
}
