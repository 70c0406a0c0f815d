// Stand-in for the Sendbird SDK's internal WebSocketErrorNotification: tells websocket listeners of a socket error; only what the tree's sources call.
package unnamed

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.exception.SendbirdException

internal class WebSocketErrorNotification(
    private val webSocketId: String,
    private val unexpectedly: Boolean,
    private val dnsLookUpResult: DnsLookUpResult?,
    private val e: SendbirdException,
) : (WebSocketClientEventListener) -> Unit {
    override fun invoke(listener: WebSocketClientEventListener) {
        listener.onError(webSocketId, unexpectedly, dnsLookUpResult, e)
    }
}
