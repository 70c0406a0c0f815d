package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler

/**
 * Hands a channel list query result to the Kotlin callback.
 */
class ChannelListResultHandler(
    private val result: (List<GroupChannel>?, SendbirdException?) -> Unit,
    private val kind: Int
) : GroupChannelsCallbackHandler {
    override fun onResult(channels: List<GroupChannel>?, e: SendbirdException?) {
        result(channels, e)
    }
}
