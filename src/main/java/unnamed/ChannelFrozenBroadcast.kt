/*
 * A callback that takes a BaseChannelHandler and calls its onChannelFrozen with the captured
 * channel.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

internal class ChannelFrozenBroadcast(val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) = broadcast.onChannelFrozen(channel)
}
