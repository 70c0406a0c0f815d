/*
 * Handles one channel event on the group channel collection when called: either removing a deleted
 * channel or applying an updated one. The public constructor that is chosen fixes `kind`, and
 * `call()` branches on it. The deletion path first records the channel's URL if the channel cache
 * has not finished syncing. It then notifies listeners only if the collection accepts the removal
 * and is live. The update path passes the channel and event context to the collection in a single
 * call.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Callable

// kind 0 handles a deleted channel, kind 1 an updated channel.
class ChannelEventCallable private constructor(
  kind: Int,
  channel: BaseChannel,
  source: CollectionEventSource,
  collection: GroupChannelCollection,
  eventDetail: EventDetail
) : Callable<Unit> {
  /**
   * Set only by the two public constructors, so it is 0 or 1; any value other than 0 takes the
   * update branch.
   */
  val kind: Int
  val channel: BaseChannel
  val source: CollectionEventSource
  val collection: GroupChannelCollection
  val eventDetail: EventDetail

  /**
   * Takes `eventDetail` before `collection`, which selects kind 0. The other constructor reverses
   * that order and selects kind 1.
   */
  constructor(
    channel: BaseChannel,
    source: CollectionEventSource,
    eventDetail: EventDetail,
    collection: GroupChannelCollection
  ) : this(
    0,
    channel,
    source,
    collection,
    eventDetail
  ) {
  }

  constructor(
    channel: BaseChannel,
    source: CollectionEventSource,
    collection: GroupChannelCollection,
    eventDetail: EventDetail
  ) : this(
    1,
    channel,
    source,
    collection,
    eventDetail
  ) {
  }

  @Throws(Exception::class)
  override fun call() {
    // Both branches cast `channel` to `GroupChannel`, so any other channel type throws
    // `ClassCastException` here.
    when (kind) {
      0 -> {
        val groupChannel = channel as GroupChannel
        Logger.i(">> GroupChannelCollection::onChannelDeleted() source : " + source + ", detail: " + eventDetail)
        // While the cache has not completed its sync, the deleted URL is still passed to
        // `addSyncedChannels`, keyed by the order from `collection.k`.
        if (!collection.channelManager.channelCacheManager.isChannelSyncCompleted) {
          collection.channelManager.channelCacheManager
            .addSyncedChannels(collection.k.order, null, listOf(channel.url))
        }
        // Listeners hear about the deletion only when `collection.b` returns true for this
        // channel.
        if (collection.b(listOf(groupChannel))) {
          val context = GroupChannelContext(source, eventDetail)
          val deletedUrls = listOf(channel.url)
          // When the collection is not live, nothing is dispatched, although the cache step above
          // has already run.
          if (collection.isLive) {
            runOnThreadOption(collection.v, ChannelsDeletedNotifier(context, deletedUrls))
          }
        }
      }
      else -> {
        val groupChannel = channel as GroupChannel
        Logger.i(">> GroupChannelCollection::onChannelUpdated() source : " + source + ", channel: " + channel.url)
        // The context built by `collection.e` from the source, detail and channel is handed
        // straight to `collection.c`.
        collection.c(collection.e(source, eventDetail, listOf(groupChannel)))
      }
    }
  }

  init {
    this.kind = kind
    this.channel = channel
    this.source = source
    this.collection = collection
    this.eventDetail = eventDetail
  }
}
