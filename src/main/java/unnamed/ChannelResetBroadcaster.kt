/*
 * Tells one data-source listener, passed on each call, that the captured channel's message chunk
 * is about to be reset.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.ChannelDataSourceListener

class ChannelResetBroadcaster(private val channel: BaseChannel) : (ChannelDataSourceListener) -> Unit {
    override fun invoke(it: ChannelDataSourceListener) {
        it.onBeforeResetMessageChunk(channel)
    }
}
