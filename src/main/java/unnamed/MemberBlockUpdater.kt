/*
 * For one group channel, copies the user's properties and block flag onto the member with the same
 * id and records the captured channel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.User

import java.util.LinkedHashSet

class MemberBlockUpdater(
    val user: User,
    val isBlocked: Boolean,
    val updatedChannels: LinkedHashSet<BaseChannel>,
    val channel: BaseChannel
) : (GroupChannel) -> Boolean? {

    override fun invoke(groupChannel: GroupChannel): Boolean? {
        val member = groupChannel.getMember(user.userId) ?: return null
        member.updateProperties(user)
        member.isBlockedByMe = isBlocked
        // The result is null if the user is not a member, and false if the channel was already in
        // the set.
        return updatedChannels.add(channel)
    }
}
