/*
 * Adapts a deleted-channels event into a callback that passes the stored context and channel list
 * to each handler it is invoked with.
 */
package unnamed

import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.handler.GroupChannelCollectionHandler

class ChannelsDeletedNotifier(val context: GroupChannelContext, val channels: List<String>) : (GroupChannelCollectionHandler) -> Unit {
    override fun invoke(it: GroupChannelCollectionHandler) {
        it.onChannelsDeleted(context, channels)
    }
}
