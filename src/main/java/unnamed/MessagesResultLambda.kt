/*
 * Reports the captured message list to the handler as a result, passing null as the error.
 */
package unnamed

import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.message.BaseMessage

class MessagesResultLambda(private val messages: ArrayList<BaseMessage>) : (BaseMessagesHandler) -> Unit {
    override fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(messages, null)
    }

}
