/*
 * Adds a member to a group channel, replacing any earlier entry with the same userId, and updates
 * its read and delivery receipts to timestamp.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState

class GroupChannelAddMemberAction(
    private val channel: GroupChannel,
    private val member: Member,
    private val timestamp: Long,
) : (Map<String, Member>) -> Unit {
    override fun invoke(it: Map<String, Member>) {
        val removedMember = channel.removeMember(member)
        // A replaced member that had JOINED passes that state on to the new copy.
        if (removedMember != null && removedMember.memberState == MemberState.JOINED) {
            member.setState(MemberState.JOINED)
        }
        channel.memberMap.put(member.userId, member)
        // Counting the map entries means a re-added userId is not counted twice.
        channel.memberCount = channel.memberMap.size
        channel.updateReadReceipt(member.userId, timestamp, false)
        channel.updateDeliveryReceipt(member.userId, timestamp)
    }
}
