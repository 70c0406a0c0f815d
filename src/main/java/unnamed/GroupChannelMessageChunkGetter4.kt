/*
 * Function object that reads a group channel's messageChunk, passing through null when the
 * property is null.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

object GroupChannelMessageChunkGetter4 : Function1<GroupChannel, MessageChunk?> {
    override fun invoke(it: GroupChannel): MessageChunk? {
        return it.messageChunk
    }
}
