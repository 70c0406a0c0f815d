/*
 * Passes the stored message and message list to the handler it is called with, with null as the
 * third argument.
 */
package unnamed

import com.sendbird.android.handler.ThreadedMessagesHandler
import com.sendbird.android.message.BaseMessage

class ThreadedMessagesResultHandler(
    val message: BaseMessage?,
    val messages: ArrayList<BaseMessage>?,
) : Function1<ThreadedMessagesHandler, Unit> {
    override fun invoke(it: ThreadedMessagesHandler) {
        it.onResult(message, messages, null)
    }
}
