/*
 * A stateless function object that returns a group channel's message chunk, which may be null.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

object GroupChannelMessageChunkGetter6 : Function1<GroupChannel, MessageChunk?> {

    override fun invoke(groupChannel: GroupChannel): MessageChunk? =
        groupChannel.messageChunk
}
