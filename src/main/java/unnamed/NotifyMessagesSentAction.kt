/*
 * Tells the captured collection, under the message-sent event source, that the captured messages
 * were updated; the target is the collection given at construction, not the call argument.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.BaseMessage

class NotifyMessagesSentAction(
    private val collection: BaseMessageCollection<*>,
    private val messages: List<BaseMessage>
) :
    (BaseMessageCollection<*>) -> Unit {

    override fun invoke(it: BaseMessageCollection<*>) {
        collection.notifyMessagesUpdated(
            CollectionEventSource.EVENT_MESSAGE_SENT,
            messages
        )
    }
}
