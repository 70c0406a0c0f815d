/*
 * Stateless accessor that returns a group channel's current message chunk, or null when the
 * channel has none; the companion holds one instance that any caller can reuse.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk
import kotlin.jvm.internal.Lambda

public class GroupChannelMessageChunkGetter7 : Lambda<MessageChunk?>, Function1<GroupChannel, MessageChunk?> {
    constructor() : super(1)

    override fun invoke(groupChannel: GroupChannel): MessageChunk? {
        return groupChannel.messageChunk
    }

    public companion object {
        public val GROUP_CHANNEL_CHUNK_GETTER: GroupChannelMessageChunkGetter7 = GroupChannelMessageChunkGetter7()
    }
}
