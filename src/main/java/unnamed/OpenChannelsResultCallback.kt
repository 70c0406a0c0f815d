/*
 * Reports a successful open-channel listing by passing the captured list and a null second
 * argument to the handler's onResult.
 */
package unnamed

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.handler.OpenChannelsCallbackHandler

internal class OpenChannelsResultCallback(private val openChannelList: ArrayList<OpenChannel>) : Function1<OpenChannelsCallbackHandler, Unit> {
    override fun invoke(handler: OpenChannelsCallbackHandler) {
        handler.onResult(openChannelList, null)
    }
}
