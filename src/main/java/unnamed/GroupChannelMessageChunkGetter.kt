/*
 * Reads a group channel's messageChunk as a function value; a null chunk is returned unchanged.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object GroupChannelMessageChunkGetter : (GroupChannel) -> MessageChunk? {
    override fun invoke(groupChannel: GroupChannel): MessageChunk? {
        return groupChannel.messageChunk
    }
}
