package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelManager

/**
 * A lambda that captures a [BaseChannel] and [ChannelManager].
 * If the mention feature is disabled for the group channel, resets its unreadMentionCount to 0
 * and upserts the captured channel into the manager.
 */
class UnreadMentionResetter(
    private val manager: ChannelManager,
    private val channel: BaseChannel
) : (GroupChannel) -> Unit {
    /**
     * The count is cleared on the passed group channel, but the captured channel is the one
     * upserted. Channels with mention counting enabled are left untouched.
     */
    override fun invoke(groupChannel: GroupChannel) {
        if (!groupChannel.isMyUnreadMentionCountEnabled) {
            groupChannel.unreadMentionCount = 0
            manager.upsertChannel(channel)
        }
    }
}
