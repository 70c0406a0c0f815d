package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

/**
 * Notifies the handler that meta counters were created on a [BaseChannel]
 *
 */
class MetaCountersNotifier(
    private val channel: BaseChannel,
    private val metaCounters: Map<String, Int>
) : (BaseChannelHandler) -> Unit {
    override fun invoke(broadcast: BaseChannelHandler) {
        // The map is passed on unchanged and is not copied here.
        broadcast.onMetaCountersCreated(channel, metaCounters)
    }
}
