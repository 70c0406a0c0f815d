package unnamed

import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.message.BaseMessage

/**
 * Passes the given messages to the handler without an error.
 */
class MessagesResultDispatcher2(
    private val messages: ArrayList<BaseMessage>
) : Function1<BaseMessagesHandler, Unit> {

    /**
     * The error argument is always null, so the handler receives these messages as a successful
     * result.
     */
    override operator fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(messages, null)
    }
}
