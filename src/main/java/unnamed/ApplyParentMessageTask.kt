/*
 * Wraps one message into a callback that, when run, reports it to the stored collection as a
 * single locally created pending message.
 */
package unnamed

import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.message.BaseMessage

internal class ApplyParentMessageTask(
    private val collection: BaseMessageCollection<*>,
    private val message: BaseMessage
) : (BaseMessageCollection<*>) -> Unit {
    override fun invoke(it: BaseMessageCollection<*>) {
        collection.notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(message), true)
    }
}
