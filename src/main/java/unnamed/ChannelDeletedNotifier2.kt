/*
 * Tells a message-collection handler that its channel was deleted. The stored event source and
 * detail are wrapped into whichever context type the handler expects, together with the channel
 * URL.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.FeedChannelContext
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

internal class ChannelDeletedNotifier2(
    private val source: CollectionEventSource,
    private val detail: EventDetail,
    private val channelUrl: String,
) : (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler<BaseChannel, *, *>) {
        if (it is MessageCollectionHandler)
            it.onChannelDeleted(GroupChannelContext(source, detail), channelUrl)
        else if (it is NotificationCollectionHandler)
            it.onChannelDeleted(FeedChannelContext(source, detail), channelUrl)
    }
}
