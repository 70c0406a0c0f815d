/*
 * Keeps a group channel when the chunk's latest timestamp is at or after the channel's latest
 * message time.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.LatestMessageInfo
import com.sendbird.android.internal.message.MessageChunk

class MessageChunkChannelFilter(private val chunk: MessageChunk) : Function1<GroupChannel, Boolean> {
    override operator fun invoke(groupChannel: GroupChannel): Boolean {
        val lastMemo: LatestMessageInfo? = groupChannel.latestMessage
        // With no latest message the bound is Long.MAX_VALUE, so the channel passes only if
        // latestTs equals it.
        return this.chunk.latestTs >= (if (lastMemo != null) lastMemo.createdAt else Long.MAX_VALUE)
    }
}
