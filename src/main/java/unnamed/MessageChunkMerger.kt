/*
 * Tries to merge a new message chunk into a group channel's current chunk. Only when the channel
 * accepts the chunk does it log the merged chunk and upsert the sync's channel through the sync's
 * channel manager. It returns whether the merge happened.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.sync.CreateMessageChunkSync
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageChunk

internal class MessageChunkMerger(
    @JvmField val chunk: MessageChunk,
    @JvmField val sync: CreateMessageChunkSync,
) : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "tryMergeWithCurrentChunk. currentChunk: ${groupChannel.messageChunk}, newChunk: $chunk")

        var merged = false

        // updateMessageChunk decides whether the chunk is accepted; if it returns false, nothing
        // is stored and the result is false.
        if (groupChannel.updateMessageChunk(chunk)) {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "merged with existing chunk. ${groupChannel.messageChunk}")
            sync.channelManager.upsertChannel(sync.channel)

            merged = true
        }

        return merged
    }
}
