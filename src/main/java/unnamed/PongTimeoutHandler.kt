package unnamed

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.ws.WebSocketClientImpl
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdPongTimedOutException
import unnamed.WebSocketErrorBroadcast2

/**
 * Handles a pong timeout by dispatching a [SendbirdPongTimedOutException]
 * for the current web socket, if its ID is known.
 */
internal class PongTimeoutHandler(
    val client: WebSocketClientImpl
) : (SendbirdException) -> Unit {

    /**
     * Looks up the ID of the current socket; with no socket or no mapped ID, it only logs and
     * dispatches nothing.
     */
    override fun invoke(e: SendbirdException) {
        val webSocketId = client.webSocket?.let { client.webSocketIds[it] }
        if (webSocketId == null) {
            Logger.dev("onPongTimedOut(webSocket: ${client.webSocket}). Cannot find the webSocket ID.")
            return
        }
        // The original exception is kept as the cause and also named in the message.
        val exception = SendbirdPongTimedOutException(
            message = "Server is unreachable because pong timed out by $e",
            cause = e
        )
        // The second argument is the negation of the client's disconnectCalled flag.
        client.broadcaster.broadcast(WebSocketErrorBroadcast2(webSocketId, !client.disconnectCalled.get(), null, exception))
    }
}
