/*
 * Notifies a channel handler of deleted metadata by passing the captured channel and the deleted
 * list to onMetaDataDeleted.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseChannelHandler

class MetaDataDeletedBroadcaster(
    private val channel: BaseChannel,
    private val deletedMetaData: List<String>
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMetaDataDeleted(channel, deletedMetaData)
    }
}
