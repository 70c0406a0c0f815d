package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState

class JoinedMemberCounter(
    private val channel: GroupChannel
) : (Map<String, Member>) -> Unit {

    /**
     * The map argument is ignored; the count comes from the channel's own members.
     */
    override fun invoke(target: Map<String, Member>) {
        var joinedMemberCount = 0
        // The channel's member map is private; it is read through the channel's synthetic accessor
        for (member in GroupChannel.`access$getMemberMap$p`(this.channel).values) {
            // Only JOINED members count, so invited members are excluded.
            if (member.memberState == MemberState.JOINED) {
                joinedMemberCount++
            }
        }

        // The count is recomputed from zero each call rather than adjusted.
        this.channel.N = joinedMemberCount
    }
}
