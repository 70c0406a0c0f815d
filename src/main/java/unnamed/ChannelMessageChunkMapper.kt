package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

/**
 * Maps a [GroupChannel] to its message chunk.
 */
internal object ChannelMessageChunkMapper : (GroupChannel) -> MessageChunk? {

    /**
     * Returns null when the channel has no message chunk.
     */
    override fun invoke(channel: GroupChannel): MessageChunk? =
        channel.messageChunk
}
