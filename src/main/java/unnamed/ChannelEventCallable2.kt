/*
 * Two callables that, when run, tell a message collection its channel was updated, each with its
 * own fixed event source and detail: one for a handed-off conversation, one for a submitted CSAT.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.MessageCollection
import java.util.concurrent.Callable

internal class ConversationHandedOffCallable(
  private val collection: MessageCollection,
  private val channel: BaseChannel
) : Callable<Unit> {
  public override fun call() {
    collection.onChannelUpdated(
        source = CollectionEventSource.EVENT_CHANNEL_CONVERSATION_HANDEDOFF,
        detail = EventDetail.OnConversationHandedOff,
        channel = channel
    )
  }
}

/**
 * This is the same as ConversationHandedOffCallable, except that the source and detail name a
 * submitted CSAT.
 */
internal class ChannelEventCallable2(
  private val collection: MessageCollection,
  private val channel: BaseChannel
) : Callable<Unit> {
  public override fun call() {
    collection.onChannelUpdated(
        source = CollectionEventSource.EVENT_CHANNEL_CSAT_SUBMITTED,
        detail = EventDetail.OnCsatSubmitted,
        channel = channel
    )
  }
}
