/*
 * When invoked, tells the collection given at construction that the held messages were added,
 * tagging the event source as MESSAGE_FILL and passing true as the last argument.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.BaseMessage

class MessageFillAction(private val collection: BaseMessageCollection<*>, private val messages: List<BaseMessage>) : Function1<BaseMessageCollection<*>, Unit> {
    override operator fun invoke(
        messageCollection: BaseMessageCollection<*>,
    ) {
        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, messages, true)
    }
}
