/*
 * Runnable that, when run, broadcasts a closed event through the client's broadcaster, carrying
 * the socket id, switch flag, exception and code captured at creation.
 */
package unnamed

import com.sendbird.android.auth.network.ws.WebSocketClientImpl
import com.sendbird.android.exception.SendbirdException

internal class WebSocketErrorBroadcast(
  public final val client: WebSocketClientImpl,
  public final val webSocketId: String,
  public final val isSwitch: Boolean,
  public final val exception: SendbirdException,
  public final val code: Int,
) : Runnable {
  public override fun run() {
    client.broadcaster.broadcast(WebSocketClosedBroadcast(webSocketId, isSwitch, exception, code))
  }
}
