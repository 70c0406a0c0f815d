/*
 * Exposes a group channel's messageChunk as a function value; the result may be null.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

object GroupChannelMessageChunkGetter9 : Function1<GroupChannel, MessageChunk?> {
    override fun invoke(groupChannel: GroupChannel): MessageChunk? {
        return groupChannel.messageChunk
    }
}
