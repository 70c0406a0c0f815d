/*
 * Passes the stored message type and body to each WebSocket listener it is applied to, through
 * onMessage.
 */
package unnamed

import com.sendbird.android.auth.network.ws.WebSocketClientEventListener

internal class MessageBroadcaster(
  private val messageType: String,
  private val messageBody: String
) : Function1<WebSocketClientEventListener, Unit> {
  override operator fun invoke(listener: WebSocketClientEventListener) {
    listener.onMessage(messageType, messageBody)
  }
}
