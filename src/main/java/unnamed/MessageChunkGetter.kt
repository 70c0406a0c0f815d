/*
 * Wraps reading a group channel's message chunk, which may be null, in a reusable function object.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

class MessageChunkGetter private constructor(): (GroupChannel) -> MessageChunk? {
    override fun invoke(channel: GroupChannel): MessageChunk? {
        return channel.messageChunk
    }

    companion object {
        /**
         * The private constructor makes this the sole instance.
         */
        val CHUNK_GETTER = MessageChunkGetter()
    }
}
