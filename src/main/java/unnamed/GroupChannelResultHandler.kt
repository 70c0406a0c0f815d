package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler

/**
 * Hands a channel lookup result to [target]: kind 0 wraps a Kotlin callback, any other kind a
 * GroupChannelCallbackHandler.
 */
class GroupChannelResultHandler(private val target: Any?, private val kind: Int) : GroupChannelCallbackHandler {
    override fun onResult(channel: GroupChannel?, e: SendbirdException?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = target as (GroupChannel?, SendbirdException?) -> Unit
                result(channel, e)
            }
            else -> (target as GroupChannelCallbackHandler).onResult(channel, e)
        }
    }
}
