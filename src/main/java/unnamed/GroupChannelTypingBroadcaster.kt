/*
 * Tells a GroupChannelHandler that the typing status of the captured channel changed. The cast
 * throws if the channel is not a GroupChannel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.GroupChannelHandler

import kotlin.jvm.internal.Lambda

class GroupChannelTypingBroadcaster(@JvmField val channel: BaseChannel) : Lambda<Unit>(1), (GroupChannelHandler) -> Unit {

    override fun invoke(it: GroupChannelHandler) {
        it.onTypingStatusUpdated(channel as GroupChannel)
    }
}
