/*
 * Applies an invitation event to a group channel and returns the invited member as the channel now
 * holds it. If the invitee is the current user, the channel is unhidden and the user's own state
 * and invite time are updated. The member is then promoted inside the channel, or added to it.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.HiddenState
import com.sendbird.android.internal.channel.ChannelEvent
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState

class ChannelInviteMapper(val member: Member, val manager: ChannelManager, val event: ChannelEvent): (GroupChannel) -> Member {
    override fun invoke(groupChannel: GroupChannel): Member {
        val userId: String = this.member.userId
        val manager: ChannelManager = this.manager
        val value: ChannelEvent = this.event
        val channel: GroupChannel = groupChannel
        val currentUser = manager.a.currentUser
        var `member` : Member? = null
        if (currentUser?.userId == userId) {
            channel.hiddenState = HiddenState.UNHIDDEN
            // A user who has already joined keeps JOINED, and any other state becomes INVITED.
            if (channel.myMemberState !== MemberState.JOINED) {
                channel.myMemberState = MemberState.INVITED
            }
            val invitedAt = value.invitedAt
            if (invitedAt != null) {
                channel.invitedAt = invitedAt!!.toLong()
            }
        }
        if (channel.isMember(userId) || channel.isSuper) {
            `member` = channel.getMember(userId)
            if (`member` != null) {
                // Only a member in state NONE is promoted. For example, a JOINED member is set to
                // null here and stays unchanged.
                if (`member`!!.memberState === MemberState.NONE) {
                    `member` = `member`!!
                } else {
                    `member` = null
                }
            }
            if (`member` != null) {
                `member`.state = (MemberState.INVITED)
            }
        } else {
            // A user who is not in the channel yet is added with the event's ts value.
            channel.addMember(this.member, value.ts)
        }
        val updatedMember: Member? = channel.getMember(userId)
        var originalMember = this.member
        // Falls back to the passed-in member when the channel has no entry for the user.
        val result : Member = if (updatedMember == null) originalMember else (updatedMember)
        return result
    }
}
