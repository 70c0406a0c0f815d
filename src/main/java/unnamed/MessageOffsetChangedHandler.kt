/*
 * Handles a group channel's message offset change by dropping cached messages older than the
 * offset and reporting them through notifyMessagesDeleted with the channel-changed event source.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.internal.log.Logger

class MessageOffsetChangedHandler(
    private val collection: BaseMessageCollection<*>,
) : Function1<GroupChannel, Unit> {
    override fun invoke(groupChannel: GroupChannel) {
        val offsetTimestamp = groupChannel.messageOffset.max()
        Logger.d("onMessageOffsetTimestampChanged. offset: $offsetTimestamp")

        // The messages removed from the cache are the ones passed to the deletion event.
        val removed = collection.getCachedMessages().removeAllBefore(offsetTimestamp)
        collection.notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, removed, true)
    }
}
