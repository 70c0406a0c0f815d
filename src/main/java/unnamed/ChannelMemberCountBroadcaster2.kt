/*
 * Passes the captured list of changed group channels to whichever channel handler it is applied
 * to, as a member count change.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler
import kotlin.jvm.internal.Lambda

class ChannelMemberCountBroadcaster2(
    private val changedChannels: ArrayList<GroupChannel>
) : Lambda<Unit>(1), Function1<GroupChannelHandler, Unit> {

    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        broadcastGroupChannel.onChannelMemberCountChanged(changedChannels)
    }
}
