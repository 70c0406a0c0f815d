/*
 * Deferred action that hands a cached result's messages to a collection-init handler. It passes
 * null as the error.
 */
package unnamed

import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.message.GetMessagesResult

internal class MessageCacheResultAction(private val result: GetMessagesResult) :
    Function1<MessageCollectionInitHandler, Unit> {
    override fun invoke(handler: MessageCollectionInitHandler) {
        handler.onCacheResult(result.messages, null)
    }
}
