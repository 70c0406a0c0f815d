/*
 * Delivers one captured messages-or-error result to the BaseMessagesHandler passed in; either
 * value may be null, and both are forwarded unchanged.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.message.BaseMessage

class MessagesResultDispatcher(
    private val messages: List<BaseMessage>?,
    private val error: SendbirdException?
) : Function1<BaseMessagesHandler, Unit> {
    override fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(messages, error)
    }
}
