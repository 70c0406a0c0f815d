// Stand-in for the Sendbird SDK's internal MessageCollectionInitCallback: hands a collection's first API load to its init handler; only what the tree's sources call.
package unnamed

import com.sendbird.android.handler.MessageCollectionInitHandler

class MessageCollectionInitCallback(private val result: MessageFetchResult) : (MessageCollectionInitHandler) -> Unit {
    override fun invoke(handler: MessageCollectionInitHandler) {
        handler.onApiResult(result.messages, null)
    }
}
