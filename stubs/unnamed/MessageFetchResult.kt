// Stand-in for the Sendbird SDK's internal MessageFetchResult: the messages a collection's first load found, and those that turned out sent; only what the tree's sources call.
package unnamed

import com.sendbird.android.message.BaseMessage

class MessageFetchResult(messages: List<BaseMessage>, val upsertToSentMessages: List<BaseMessage>) {
    /** A copy that the collection may extend. */
    val messages: MutableList<BaseMessage> = messages.toMutableList()
}
