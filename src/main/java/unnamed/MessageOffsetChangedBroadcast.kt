/*
 * Tells the handler it is called with that the captured group channel's message offset timestamp
 * changed.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.BaseInternalChannelHandler

internal class MessageOffsetChangedBroadcast(val channel: GroupChannel) : Function1<BaseInternalChannelHandler, Unit> {
    override fun invoke(handler: BaseInternalChannelHandler) {
        handler.onMessageOffsetTimestampChanged(channel)
    }
}
