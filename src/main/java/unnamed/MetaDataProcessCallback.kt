package unnamed

import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Receives the channel's current values of the keys in [newMetaData]. Keys that all exist are
 * updated; if any is missing, the values are created instead, since an update only changes
 * existing keys.
 */
class MetaDataProcessCallback(
    private val groupChannel: GroupChannel?,
    private val newMetaData: HashMap<String, String>,
    private val needDisconnect: Boolean,
    private val resultCallback: (Boolean) -> Unit
) : (Map<String, String>?, SendbirdException?) -> Unit {
    override fun invoke(current: Map<String, String>?, e: SendbirdException?) {
        if (current != null && current.keys.containsAll(newMetaData.keys)) {
            ChannelManager.updateMetaDataChannel(groupChannel, newMetaData, needDisconnect, resultCallback)
        } else {
            groupChannel?.createMetaData(newMetaData, MetaDataUpdateCallback(needDisconnect, resultCallback, 0))
        }
    }
}
