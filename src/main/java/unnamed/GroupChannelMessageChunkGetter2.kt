/*
 * Function value that reads a group channel's messageChunk, passing a null chunk through
 * unchanged.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object GroupChannelMessageChunkGetter2 : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? {
        return it.messageChunk
    }
}
