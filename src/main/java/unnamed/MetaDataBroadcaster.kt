/*
 * Delivers a metadata-created event for the captured channel and map to whichever channel handler
 * it is invoked with.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

class MetaDataBroadcaster(
    private val channel: BaseChannel,
    private val metaData: Map<String, String>
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMetaDataCreated(channel, metaData)
    }
}
