/*
 * Grows the channel's existing message chunk outward: NEXT from its latestTs, then PREV from its
 * oldestTs, each bounded by its loop count or target timestamp. When the channel has no chunk
 * there is nothing to extend, and run ends as DISPOSED without fetching. Otherwise the lifecycle
 * ends DONE, except that an Exception ends DISPOSED and is rethrown as SendbirdException. run is
 * synchronized and meant for a worker thread.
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
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import unnamed.GroupChannelMessageChunkGetter3
import unnamed.ExtendSyncChunkGetter

/**
 * The base class always receives startingTs -1, because run takes its starting points from the
 * chunk's own bounds.
 */
internal class ExtendMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit,
) : MessageSync(
        context,
        channelManager,
        channel,
        -1,
        prevLoopCountOrTargetTs,
        nextLoopCountOrTargetTs,
        fetchLimit
    ) {

    override val tag: String
        get() = ExtendMessageChunkSync::class.simpleName.orEmpty()

    @WorkerThread
    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(
        runLoopHandler: RunLoopHandler<MessageSyncResult>?,
    ) {
        setRunLoopHandler(runLoopHandler)

        // This is null when the channel holds no chunk.
        val chunk = channel.eitherGroupOrFeed(ExtendSyncChunkGetter(this))

        if (chunk == null) {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk doesn't exist")
            changeLifecycle(SyncLifeCycle.DISPOSED)
            return
        }

        try {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "extending the chunk $chunk until [$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs]")
            // NEXT runs before PREV. Both use the default for runInDirection's third parameter,
            // unlike createChunkFrom, which passes false.
            runInDirection(Direction.NEXT, chunk.latestTs)
            runInDirection(Direction.PREV, chunk.oldestTs)
        } catch (e: Exception) {
            changeLifecycle(SyncLifeCycle.DISPOSED)
            throw SendbirdException(e)
        } catch (e: Throwable) {
            changeLifecycle(SyncLifeCycle.DONE)
            throw e
        }
        changeLifecycle(SyncLifeCycle.DONE)
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed(GroupChannelMessageChunkGetter3)}",
        )
    }

    override fun toString(): String {
        return "ExtendMessageChunkSync(tag='$tag') ${super.toString()}"
    }

    /**
     * startingTs is accepted for the shared signature but dropped, since this class always passes
     * -1 to the base; createdAt is copied over.
     */
    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int,
    ): MessageSync = ExtendMessageChunkSync(context, channelManager, channel, prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit)
        .also { it.createdAt.set(this.createdAt.get()) }
}
