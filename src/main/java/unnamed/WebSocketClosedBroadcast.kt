/*
 * Holds the arguments of a closed WebSocket event and passes them, unchanged, to onClosed on each
 * listener it is invoked with.
 */
package unnamed

import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.exception.SendbirdException

internal class WebSocketClosedBroadcast(
    val key: String,
    val closedByClient: Boolean,
    val exception: SendbirdException,
    val code: Int
) : Function1<WebSocketClientEventListener, Unit> {
    override fun invoke(listener: WebSocketClientEventListener) {
        listener.onClosed(key, closedByClient, exception, code)
    }
}
