/*
 * Reports each member in a list as having joined a channel, calling the given GroupChannelHandler
 * once per member in list order.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.user.Member

internal class GroupChannelUserJoinedBroadcast(private val channel: BaseChannel, private val members: List<Member>) : (GroupChannelHandler) -> Unit {
    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        for (member in members) {
            // channel must really be a GroupChannel or the cast throws; an empty members list
            // makes no calls.
            broadcastGroupChannel.onUserJoined(channel as GroupChannel, member)
        }
    }
}
