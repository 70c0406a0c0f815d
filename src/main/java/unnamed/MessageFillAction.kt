package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.BaseMessage

/**
 * The invoke argument is ignored. The collection passed to the constructor is the one that
 * receives the messages.
 */
class MessageFillAction(private val collection: BaseMessageCollection<BaseChannel>, private val messages: List<BaseMessage>) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override operator fun invoke(
        messageCollection: BaseMessageCollection<BaseChannel>,
    ) {
        // The messages are reported to the collection under the MESSAGE_FILL event source.
        collection.i(CollectionEventSource.MESSAGE_FILL, messages, true)
    }
}
