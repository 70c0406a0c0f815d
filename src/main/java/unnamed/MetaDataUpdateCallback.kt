package unnamed

import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler

/**
 * Reports whether the metadata was written; kind 0 follows a create, kind 1 an update. The
 * connection is closed afterwards when [needDisconnect] is set.
 */
class MetaDataUpdateCallback(
    private val needDisconnect: Boolean,
    private val resultCallback: (Boolean) -> Unit,
    private val kind: Int
) : MetaDataHandler {
    override fun onResult(metaData: Map<String, String>?, e: SendbirdException?) {
        resultCallback(e == null)
        if (needDisconnect) {
            ConnectionManager.disconnectSendbird()
        }
    }
}
