package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.sync.MessageSync
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageChunk
import kotlin.jvm.internal.Ref

/**
 * Merges [newMessageChunk] into the channel's current [MessageChunk].
 * When the channel's chunk was updated, [mergedFlag] is set and the channel is upserted.
 */
class ChannelMessageChunkMerger(
    private val newMessageChunk: MessageChunk,
    private val mergedFlag: Ref.BooleanRef,
    private val messageSync: MessageSync,
) : (GroupChannel) -> Unit {
    /**
     * The log line runs before the update so the chunk as it stood before merging is recorded.
     */
    override fun invoke(channel: GroupChannel) {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "currentChunk: ${channel.messageChunk}, newMessageChunk: $newMessageChunk")
        // The flag and upsert happen only when the update reports a change; an unchanged chunk
        // leaves both untouched.
        if (channel.updateMessageChunk(newMessageChunk)) {
            mergedFlag.element = true
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "mergedChunk: ${channel.messageChunk}")
            messageSync.channelManager.upsertChannel(messageSync.channel)
        }
    }
}
