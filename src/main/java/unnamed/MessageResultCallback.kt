/*
 * Keeps a message and an error captured from one operation and, when invoked with a handler,
 * passes both unchanged to its onResult. Either value may be null.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageHandler
import com.sendbird.android.message.BaseMessage

class MessageResultCallback(
    private val message: BaseMessage?,
    private val error: SendbirdException?
) : (BaseMessageHandler) -> Unit {

    override fun invoke(handler: BaseMessageHandler) {
        handler.onResult(message, error)
    }
}
