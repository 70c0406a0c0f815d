/*
 * Per-channel callback that sets the shared result flag to false when that channel's message chunk
 * contains messageId, and otherwise leaves it untouched.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import kotlin.jvm.internal.Ref

class MessageChunkContainsLambda(val messageId: Long, val result: Ref.BooleanRef) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        val chunk = groupChannel.messageChunk
        if (chunk != null && chunk.contains(messageId)) {
            this.result.element = false
        }
    }
}
