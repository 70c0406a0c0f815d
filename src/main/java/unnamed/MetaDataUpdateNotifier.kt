/*
 * Holds a channel and its updated meta data map, and reports both to a given handler through
 * onMetaDataUpdated.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

internal class MetaDataUpdateNotifier(
    private val channel: BaseChannel,
    private val metaData: Map<String, String>,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(channelHandler: BaseChannelHandler) {
        channelHandler.onMetaDataUpdated(channel, metaData)
    }
}
