/*
 * Fails a threaded-messages request at once: the handler gets null for both results and a
 * not-supported exception whose text names the given message.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.handler.ThreadedMessagesHandler
import com.sendbird.android.message.BaseMessage

class LateinitErrorCallback(private val message: BaseMessage) :
    (ThreadedMessagesHandler) -> Unit {

    override fun invoke(it: ThreadedMessagesHandler) {
        it.onResult(
            null,
            null,
            SendbirdNotSupportedException("lateinit properties are not initialized.($message)")
        )
    }
}
