/*
 * Tests whether the given member id is present in the channel's member map.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member

class ChannelMemberKeyPredicate(
    private val channel: GroupChannel,
    private val memberId: String?
) : (Map<String, Member>) -> Boolean {
    override fun invoke(row: Map<String, Member>): Boolean {
        // A null memberId always yields false; the result depends only on channel and memberId,
        // never on row.
        return memberId != null && channel.memberMap.containsKey(memberId)
    }
}
