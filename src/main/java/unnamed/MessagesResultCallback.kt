/*
 * Hands a fixed message list to a Sendbird messages handler as a successful result with no error.
 */
package unnamed

import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.message.BaseMessage

class MessagesResultCallback(val messages: ArrayList<BaseMessage>) : (BaseMessagesHandler) -> Unit {
    override fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(messages, null)
    }
}
