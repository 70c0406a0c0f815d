/*
 * Tells one given channel handler that meta counters were deleted, passing the stored channel and
 * deleted key list unchanged.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

private class MetaCountersDeletedBroadcast(
    private val channel: BaseChannel,
    private val deletedKeys: List<String>
) : Function1<BaseChannelHandler, Unit> {

    override fun invoke(it: BaseChannelHandler) {
        it.onMetaCountersDeleted(channel, deletedKeys)
    }
}
