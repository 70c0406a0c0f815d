package unnamed

import com.sendbird.android.channel.GroupChannel

/**
 * Zeros both the unread message count and the unread mention count of the given group channel.
 */
final object GroupChannelUnreadReset : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        groupChannel.unreadMessageCount = 0
        groupChannel.unreadMentionCount = 0
    }
}
