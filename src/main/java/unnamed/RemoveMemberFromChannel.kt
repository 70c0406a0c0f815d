/*
 * Removes a user from a Sendbird group channel's member map by user id; only when a member was
 * removed is M set to the member count minus one.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

class RemoveMemberFromChannel(
    private val channel: GroupChannel,
    private val user: User
) : Function1<MutableMap<String, Member>, Member?> {
    override fun invoke(members: MutableMap<String, Member>): Member? {
        val it = channel.memberMap.remove(user.userId) ?: return null
        channel.M = channel.memberCount - 1
        return it
    }
}
