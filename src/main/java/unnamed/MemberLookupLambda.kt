/*
 * Finds the member for the stored key in the group channel's member map, giving null when the key
 * is null or absent.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member

class MemberLookupLambda(
    @JvmField val channel: GroupChannel,
    @JvmField val key: String?,
) : (Map<String, Member>) -> Member? {
    override fun invoke(it: Map<String, Member>): Member? =
        key?.let { member ->
            channel.memberMap[member]
        }
}
