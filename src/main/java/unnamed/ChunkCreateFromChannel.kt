/*
 * Logs the create-chunk sync's channel URL, the channel's message chunk, its super flag and the
 * sync's starting timestamp to the message-sync developer log, then returns the channel's chunk
 * unchanged.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.sync.CreateMessageChunkSync
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageChunk

internal class ChunkCreateFromChannel(val createSync: CreateMessageChunkSync) : (GroupChannel) -> MessageChunk? {

    // messageChunk and startingTs are internal to the Sendbird SDK
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(groupChannel: GroupChannel): MessageChunk? {
        // The log is written before the return, so an absent chunk is still recorded as null.
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC, "MessageChunkCreateSync:run. ${this.createSync.channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}, startingTs: ${this.createSync.startingTs}"
        )
        // Null when the channel has no chunk yet.
        return groupChannel.messageChunk
    }
}
