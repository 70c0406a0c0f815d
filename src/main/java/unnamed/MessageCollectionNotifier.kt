/*
 * A callback that, when invoked, reports the captured messages as updated on the captured
 * collection with the sent-message event source; invoke uses that collection, not its argument.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.BaseMessage

class MessageCollectionNotifier(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val messages: List<BaseMessage>,
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, messages)
    }
}
