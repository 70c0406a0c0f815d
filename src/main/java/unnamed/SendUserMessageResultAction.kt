/*
 * Delivers a send outcome to a user-message handler, passing the captured message and the possibly
 * null error unchanged.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage

class SendUserMessageResultAction(
    private val message: UserMessage,
    private val error: SendbirdException?
    ) : Function1<UserMessageHandler, Unit> {

    override fun invoke(it: UserMessageHandler) {
        it.onResult(message, error)
    }
}
