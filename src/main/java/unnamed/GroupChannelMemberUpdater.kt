/*
 * Applies a changed user's properties and blocking flag to that user's member entry in a group
 * channel. It then records the affected channel in a shared set.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.User

class GroupChannelMemberUpdater(
    private val user: User,
    private val blocking: Boolean,
    private val set: LinkedHashSet<BaseChannel>,
    private val channel: BaseChannel
) : (GroupChannel) -> Boolean? {

    /**
     * Returns null when the user is not a member. Otherwise it returns set.add's result: true if
     * the channel was newly added, false if it was already present.
     */
    override operator fun invoke(groupChannel: GroupChannel): Boolean? {
        return groupChannel
            .getMember(user.userId)
            ?.let { member ->
                member.updateProperties(user)
                member.isBlockingMe = blocking
                set.add(channel)
            }
    }
}
