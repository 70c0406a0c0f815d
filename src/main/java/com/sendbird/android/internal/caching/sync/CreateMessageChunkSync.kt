/*
 * Builds a new message chunk for a channel around startingTs by fetching forward (NEXT) and
 * backward (PREV) from it. The chunk is then merged into the channel's existing chunk, or replaces
 * it if the existing one is older. run is synchronized and meant for a worker thread. It stops
 * early as DONE when the current chunk already covers startingTs; otherwise it moves to RUNNING
 * and ends DONE, or ends DISPOSED when an Exception is rethrown as SendbirdException. copy
 * rebuilds an instance from the same parameters and carries over createdAt.
 */
package com.sendbird.android.internal.caching.sync

import androidx.annotation.WorkerThread
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.mergedOrNew
import unnamed.ChunkCreateFromChannel
import unnamed.GroupChannelMessageChunkGetter2
import unnamed.MessageChunkMerger
import unnamed.MessageChunkResetter

/**
 * Each direction defaults to a loop count of 1 passed as Either.Left; an Either.Right carries a
 * Long target timestamp instead.
 */
internal class CreateMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long = Long.MAX_VALUE,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit,
) : MessageSync(
        context,
        channelManager,
        channel,
        startingTs,
        prevLoopCountOrTargetTs,
        nextLoopCountOrTargetTs,
        fetchLimit
    ) {

    override val tag: String
        get() = CreateMessageChunkSync::class.simpleName.orEmpty()

    @WorkerThread
    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(
        runLoopHandler: RunLoopHandler<MessageSyncResult>?,
    ) {
        // The handler is registered before both early-return paths, so it is set even for a run
        // that ends at once.
        setRunLoopHandler(runLoopHandler)

        // This is null when the channel has no chunk; a null chunk makes the following check
        // false, so sync goes on to create one.
        val messageChunk = channel.eitherGroupOrFeed(ChunkCreateFromChannel(this))

        // stop sync if a chunk exists while chunk contains the ts
        if (messageChunk?.contains(startingTs) == true) {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk exists($messageChunk) and chunk contains the startingTs($startingTs)")
            changeLifecycle(SyncLifeCycle.DONE)
            return
        }

        changeLifecycle(SyncLifeCycle.RUNNING)

        try {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "creating new chunk")
            val newChunk = createChunkFrom(startingTs)
            // nothing to update when no chunk was created
            if (newChunk == null) {
                changeLifecycle(SyncLifeCycle.DONE)
                return
            }

            // replace the existing chunk only if the new one wasn't merged and the existing one is older
            val merged = channel.eitherGroupOrFeed(MessageChunkMerger(newChunk, this))
            // If the merge returns false or null and the existing chunk is older than newChunk,
            // the channel's chunk is reset to newChunk and the channel is persisted via
            // upsertChannel. With no existing chunk, isOlderThan is never called, the condition
            // yields null, and nothing is reset.
            if (merged != true && messageChunk?.isOlderThan(newChunk) == true) {
                channel.eitherGroupOrFeed(MessageChunkResetter(newChunk))
                channelManager.upsertChannel(channel)
            }
        } catch (e: Exception) {
            // The Exception catch must come before the Throwable catch: Exceptions end DISPOSED
            // and are wrapped, while other Throwables end DONE and are rethrown unchanged.
            changeLifecycle(SyncLifeCycle.DISPOSED)
            throw SendbirdException(e)
        } catch (e: Throwable) {
            changeLifecycle(SyncLifeCycle.DONE)
            throw e
        }
        // This is reached only when nothing was thrown and a non-null chunk was produced.
        changeLifecycle(SyncLifeCycle.DONE)
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed(GroupChannelMessageChunkGetter2)}",
        )
    }

    /**
     * NEXT is fetched only when startingTs is not the default Long.MAX_VALUE, since no later
     * timestamp can exist there. PREV is always fetched, and both calls pass false as the third
     * argument. The result is null when mergedOrNew yields no chunk.
     */
    fun createChunkFrom(startingTs: Long): MessageChunk? {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "Create new chunk from: $startingTs")

        val nextChunk = if (startingTs != Long.MAX_VALUE) {
            runInDirection(Direction.NEXT, startingTs, false)
        } else {
            null
        }
        val prevChunk = runInDirection(Direction.PREV, startingTs, false)
        // Either side may be null here; with startingTs at Long.MAX_VALUE the NEXT side is always
        // null.
        val newChunk = mergedOrNew(nextChunk, prevChunk)

        Logger.devt(PredefinedTag.MESSAGE_SYNC, "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $newChunk")
        return newChunk
    }

    override fun toString(): String {
        return "CreateMessageChunkSync(tag='$tag') ${super.toString()}"
    }

    /**
     * The copy takes the given arguments, then gets this instance's createdAt value, so it keeps
     * the original creation time.
     */
    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int,
    ): MessageSync = CreateMessageChunkSync(context, channelManager, channel, startingTs, prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit)
        .also { it.createdAt.set(this.createdAt.get()) }
}
