// Stand-in for the Sendbird SDK's internal ExtendSyncChunkGetter: reads the message chunk that an extending chunk sync starts from; only what the tree's sources call.
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.sync.ExtendMessageChunkSync
import com.sendbird.android.internal.message.MessageChunk

internal class ExtendSyncChunkGetter(private val sync: ExtendMessageChunkSync) : (GroupChannel) -> MessageChunk? {
    override fun invoke(channel: GroupChannel): MessageChunk? = channel.messageChunk
}
