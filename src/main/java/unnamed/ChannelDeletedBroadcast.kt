/*
 * Forwards a channel-deletion event to a channel handler by passing the event's channel URL and
 * channel type to onChannelDeleted.
 */
package unnamed

import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.internal.channel.ChannelEvent

import kotlin.jvm.internal.Lambda

class ChannelDeletedBroadcast(
    @JvmField val event: ChannelEvent
) : Lambda<Unit>(1), Function1<BaseChannelHandler, Unit> {

    override fun invoke(broadcast: BaseChannelHandler) {
        val event = this.event
        broadcast.onChannelDeleted(event.channelUrl, event.channelType)
    }
}
