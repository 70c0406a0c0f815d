/*
 * Tells one WebSocket client event listener that the connection opened, passing the host and the
 * possibly null DNS lookup result.
 */
package unnamed

import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener

internal class WebSocketOpenedBroadcast(
    public final val host: String,
    public final val lookupResult: DnsLookUpResult?,
) : Function1<WebSocketClientEventListener, Unit> {
    override fun invoke(listener: WebSocketClientEventListener): Unit = listener.onOpened(host, lookupResult)
}
