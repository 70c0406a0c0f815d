/*
 * Wraps reading a group channel's message chunk, which may be null, as a function value.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

object MessageChunkGetter2 : (GroupChannel) -> MessageChunk? {
    override fun invoke(p1: GroupChannel): MessageChunk? = p1.messageChunk
}
