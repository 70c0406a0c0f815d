/*
 * Stateless function that reads a group channel's message chunk, which may be null.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object GroupChannelMessageChunkGetter10 : Function1<GroupChannel, MessageChunk?> {
    override fun invoke(groupChannel: GroupChannel): MessageChunk? {
        return groupChannel.messageChunk
    }
}
