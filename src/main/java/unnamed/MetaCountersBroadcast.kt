/*
 * Forwards a channel and its meta counter map to each channel handler it is invoked with, through
 * onMetaCountersUpdated.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

class MetaCountersBroadcast(
    private val channel: BaseChannel,
    private val metaCounters: MutableMap<String, Int>
) : (
    BaseChannelHandler
) -> Unit {
    override fun invoke(broadcastHandler: BaseChannelHandler) {
        broadcastHandler.onMetaCountersUpdated(channel, metaCounters)
    }
}
