/*
 * Tells a channel data source listener that the given channel's message chunk is about to be
 * reset.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.caching.ChannelDataSourceListener

class BeforeResetMessageChunkBroadcast(val channel: BaseChannel): (ChannelDataSourceListener) -> Unit {
    override fun invoke(broadcast: ChannelDataSourceListener) {
        broadcast.onBeforeResetMessageChunk(channel)
    }
}
