/*
 * Forwards a channel update to one message collection handler, and only when the handler kind and
 * channel kind match. A MessageCollectionHandler is called just for a GroupChannel with a
 * GroupChannelContext, and a NotificationCollectionHandler just for a FeedChannel with a
 * FeedChannelContext, both built from the stored source and detail.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.FeedChannelContext
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler

class MessageChannelUpdateNotifier(
    private val source: CollectionEventSource,
    private val detail: EventDetail,
    private val channel: BaseChannel
) : Function1<BaseMessageCollectionHandler<BaseChannel, *, *>, Unit> {
    override fun invoke(p1: BaseMessageCollectionHandler<BaseChannel, *, *>) {
        // Any other pairing, such as a feed channel given to a MessageCollectionHandler or an
        // unknown handler type, falls through and nothing is called.
        when (p1) {
            is MessageCollectionHandler -> {
                if (channel is GroupChannel) {
                    val context = GroupChannelContext(source, detail)
                    p1.onChannelUpdated(context, channel)
                }
            }
            is NotificationCollectionHandler -> {
                if (channel is FeedChannel) {
                    val context = FeedChannelContext(source, detail)
                    p1.onChannelUpdated(context, channel)
                }
            }
        }
    }
}
