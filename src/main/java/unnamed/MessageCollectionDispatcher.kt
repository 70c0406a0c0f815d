/*
 * Forwards a batch of added messages to the handler type that matches the channel. A message
 * handler receives it only for group channels, and a notification handler only for feed channels.
 * Any other pairing does nothing.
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

class MessageCollectionDispatcher(
  private val source: CollectionEventSource,
  private val channel: BaseChannel,
  private val messages: List<BaseMessage>
) : (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
  override fun invoke(value: BaseMessageCollectionHandler<BaseChannel, *, *>) {
    (value as? MessageCollectionHandler)?.let {
      if (channel is GroupChannel) {
        // The context takes the first message's sending status, so an empty list throws here.
        it.onMessagesAdded(
          MessageContext(source, messages[0].sendingStatus),
          channel,
          messages
        )
      }
      // Returning stops a message handler from also being tried as a notification handler.
      return
    }
    (value as? NotificationCollectionHandler)?.let {
      if (channel is FeedChannel) it.onMessagesAdded(NotificationContext(source), channel, messages)
    }
  }
}
