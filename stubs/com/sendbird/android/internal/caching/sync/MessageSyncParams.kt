// Stand-in for the Sendbird SDK's internal MessageSyncParams: why and from where a message back-sync runs (loop counts, target timestamps or fetched chunks); only what the tree's sources call.
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.message.MessageChunk

enum class MessageSyncTrigger { CONSTRUCTOR, FETCH, DISPOSE }

sealed class MessageSyncParams(val channel: BaseChannel, val trigger: MessageSyncTrigger)

class MessageSyncLoopParams(
    channel: BaseChannel,
    trigger: MessageSyncTrigger,
    val startingTs: Long,
    val prevLoopCount: Int = 1,
    val nextLoopCount: Int = 1,
) : MessageSyncParams(channel, trigger)

class MessageSyncTargetTsParams(
    channel: BaseChannel,
    trigger: MessageSyncTrigger,
    val prevTargetTs: Long,
    val nextTargetTs: Long,
) : MessageSyncParams(channel, trigger)

internal class MessageSyncChunkParams(
    channel: BaseChannel,
    trigger: MessageSyncTrigger,
    val fetchedChunks: MessageChunk,
) : MessageSyncParams(channel, trigger)
