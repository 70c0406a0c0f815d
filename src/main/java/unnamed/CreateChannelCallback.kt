/*
 * Adapts Sendbird's group-channel creation callback to a Kotlin function type, so callers can pass
 * a lambda where Sendbird expects a handler.
 */
package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.params.GroupChannelCreateParams

/**
 * Hands the created channel, or the error, to the Kotlin callback.
 */
class CreateChannelCallback(
    private val params: GroupChannelCreateParams,
    private val result: (GroupChannel?, SendbirdException?) -> Unit
) : GroupChannelCallbackHandler {
    override fun onResult(channel: GroupChannel?, e: SendbirdException?) {
        // Nothing is checked here, so the lambda must handle a null channel or a null error
        // itself.
        result(channel, e)
    }
}
