/*
 * Notifies a group channel handler that typing status changed for the held channel, which is cast
 * to GroupChannel on every call.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

public class BroadcastTypingStatus(
    private val channel: BaseChannel
) : (GroupChannelHandler) -> Unit {
    /**
     * Each call passes the same channel.
     */
    override fun invoke(broadcastGroupChannel: GroupChannelHandler) {
        broadcastGroupChannel.onTypingStatusUpdated(channel as GroupChannel)
    }
}
