/*
 * Applies a message offset to a GroupChannel. The offset is looked up by the channel's custom type
 * and falls back to the "global" entry; when neither is found, the channel is left unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.sendbird.android.channel.GroupChannel
import kotlin.jvm.internal.Lambda

class MessageOffsetApplier(
    @JvmField val offsetsByType: Map<String, Long>
) : Lambda<Unit>(1), Function1<GroupChannel, Unit> {

    override fun invoke(groupChannel: GroupChannel) {
        val customType = groupChannel.customType
        var offset = offsetsByType[customType]
        // For example, a custom type missing from the map uses the "global" value when one exists.
        if (offset == null) {
            offset = offsetsByType["global"]
        }
        if (offset != null) {
            // Keeps the first two offset values and replaces only the third one
            val current = groupChannel.messageOffset
            groupChannel.parseMessageOffset(current.copy(current.component1(), current.component2(), offset))
        }
    }
}
