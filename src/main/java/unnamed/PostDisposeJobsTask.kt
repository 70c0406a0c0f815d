/*
 * Runs follow-up work for a message collection at dispose time, then records when its channel was
 * last accessed. Sync work happens only when the local cache is enabled and runDisposeJobs is
 * true, a latest cached message exists, and the channel can be fetched. It either starts a new
 * back sync from that message's createdAt or extends an existing chunk forward to it.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageChunk
import java.util.concurrent.Callable

internal class PostDisposeJobsTask(
    private val collection: BaseMessageCollection<*>,
    private val runDisposeJobs: Boolean
) : Callable<Unit> {
    override fun call() {
        val messageList = this.collection.getCachedMessages()
        val tag = collection.className
        Logger.d(">> $tag::runPostDisposeJobs($runDisposeJobs)")
        if (collection.context.useLocalCache && runDisposeJobs) {
            Logger.d(
                "Message count: ${messageList.size()}, Oldest message: ${messageList.oldestMessage?.summarizedToString()}, latest message: ${messageList.latestMessage?.summarizedToString()}"
            )
            messageList.latestMessage?.let { message ->
                val ts = message.createdAt

                // A SendbirdException from the fetch is logged and turned into null, which skips
                // the sync; any other exception propagates and also skips the last-accessed
                // update.
                val channel: BaseChannel? = try {
                    collection.channelManager.getChannelBlocking(
                        collection.channel.channelType, true, collection.channel.url, true
                    )
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }

                if (channel != null) {
                    val chunk: MessageChunk? = channel.eitherGroupOrFeed(GroupChannelMessageChunkGetter)
                    Logger.d("Previous chunk: $chunk. latest messages ts : $ts")
                    // With no existing chunk, a back sync loop starts from the latest message's
                    // createdAt.
                    if (chunk == null) {
                        Logger.d("Didn't have chunk. create new chunk from $ts")
                        collection.runBackSync(
                            MessageSyncLoopParams(channel, MessageSyncTrigger.DISPOSE, ts)
                        )
                    } else if (ts > chunk.latestTs) {
                        Logger.d("Extend chunk to $ts")
                        collection.runBackSync(
                            MessageSyncTargetTsParams(
                                channel, MessageSyncTrigger.DISPOSE, -1L, ts
                            )
                        )
                    }
                }
            }
        }

        // Runs whether or not any sync started, keyed by the collection's channel URL.
        collection.channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(collection.channel.url)
    }
}
