/*
 * Delivers a fixed list of pinned messages to a handler as a successful result with a null error.
 */
package unnamed

import com.sendbird.android.handler.PinnedMessagesHandler
import com.sendbird.android.message.BaseMessage

class PinnedMessagesResultAction(private val messages: ArrayList<BaseMessage>) : Function1<PinnedMessagesHandler, Unit> {
    override operator fun invoke(handler: PinnedMessagesHandler) = handler.onResult(this.messages, null)
}
