// Stand-in for the Sendbird SDK's internal MessageSync: base of a job that fills a channel's cached message chunk; only what the tree's sources call.
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import java.util.concurrent.atomic.AtomicLong

internal abstract class MessageSync(
    val context: SendbirdContext,
    val channelManager: ChannelManager,
    val channel: BaseChannel,
    val startingTs: Long,
    val prevLoopCountOrTargetTs: Either<Int, Long>,
    val nextLoopCountOrTargetTs: Either<Int, Long>,
    val fetchLimit: Int,
) {
    enum class Direction { PREV, NEXT }

    val createdAt: AtomicLong = AtomicLong(System.currentTimeMillis())

    @Volatile
    var lifeCycle: SyncLifeCycle = SyncLifeCycle.CREATED
        private set

    private var runLoopHandler: RunLoopHandler<MessageSyncResult>? = null

    abstract val tag: String

    abstract fun run(runLoopHandler: RunLoopHandler<MessageSyncResult>?)

    abstract fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int,
    ): MessageSync

    fun setRunLoopHandler(runLoopHandler: RunLoopHandler<MessageSyncResult>?) {
        this.runLoopHandler = runLoopHandler
    }

    fun changeLifecycle(lifeCycle: SyncLifeCycle) {
        this.lifeCycle = lifeCycle
    }

    /** Fetches from the server in [direction] from [ts]; no server is reached here, so no chunk comes back. */
    fun runInDirection(direction: Direction, ts: Long, updateChunk: Boolean = true): MessageChunk? = null

    override fun toString(): String = "MessageSync(channel=${channel.url}, startingTs=$startingTs, lifeCycle=$lifeCycle)"
}
