/*
 * Passes a messages-updated event to one collection handler, picking the callback from the kinds
 * of both the handler and the channel. A MessageCollectionHandler is called only for a
 * GroupChannel, with a MessageContext built from the source and the first message's sending
 * status. A NotificationCollectionHandler is called only for a FeedChannel, with a
 * NotificationContext. Any other pairing does nothing.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.collection.NotificationContext
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.message.BaseMessage

class MessagesUpdatedInvoker(private val source: CollectionEventSource, private val channel: BaseChannel, private val messages: List<BaseMessage>) : (BaseMessageCollectionHandler<out BaseChannel, *, *>) -> Unit {
    override fun invoke(handler: BaseMessageCollectionHandler<out BaseChannel, *, *>) {
        // A MessageCollectionHandler with a non-group channel stops here and is never tried
        // against the notification branch.
        if (handler is MessageCollectionHandler) {
            // The context reads only messages[0], so the list must hold at least one message on
            // this path.
            if (channel is GroupChannel)
                (handler as MessageCollectionHandler).onMessagesUpdated(
                    MessageContext(source, messages[0].sendingStatus),
                    channel,
                    messages
                )
        } else if (handler is NotificationCollectionHandler && channel is FeedChannel)
            (handler as NotificationCollectionHandler).onMessagesUpdated(
                NotificationContext(source),
                channel,
                messages
            )
    }
}
