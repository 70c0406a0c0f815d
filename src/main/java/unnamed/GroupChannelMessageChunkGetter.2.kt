package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

/**
 * Returns the channel's current message chunk, which may be null.
 */
object GroupChannelMessageChunkGetter : (GroupChannel) -> MessageChunk? {
    public final override fun invoke(groupChannel: GroupChannel): MessageChunk? {
        return groupChannel.messageChunk
    }
}
