/*
 * Replaces a group channel's message chunk with the one captured at construction, logging the
 * previous chunk under the message-sync tag first.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageChunk

import kotlin.jvm.internal.Lambda

internal class MessageChunkResetter(private val chunk: MessageChunk) : Lambda<Unit>(1), Function1<GroupChannel, Unit> {

    override fun invoke(channel: GroupChannel) {
        // Logging runs before the reset, so the entry shows the chunk that is about to be
        // replaced.
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "replace with new chunk. " + channel.messageChunk)
        channel.resetMessageChunk(this.chunk)
    }
}
