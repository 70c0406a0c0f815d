/*
 * Captures an open channel and an error, either possibly null, and passes both unchanged to any
 * OpenChannelCallbackHandler it is invoked with.
 */
package unnamed

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.OpenChannelCallbackHandler

class OpenChannelResultCallback(
    private val channel: OpenChannel?,
    private val error: SendbirdException?
) : (OpenChannelCallbackHandler) -> Unit {

    override fun invoke(it: OpenChannelCallbackHandler) {
        it.onResult(channel, error)
    }
}
