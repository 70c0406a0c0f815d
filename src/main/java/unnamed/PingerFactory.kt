/*
 * Supplies a new Pinger built from the client's auth context, taking the ping interval and pong
 * timeout from its connection config.
 */
package unnamed

import com.sendbird.android.auth.network.client.Pinger
import com.sendbird.android.auth.network.ws.WebSocketClientImpl

internal class PingerFactory(val impl: WebSocketClientImpl) : Function0<Pinger> {
  override fun invoke(): Pinger = Pinger(impl.authContext, impl.authContext.connectionConfig.pingInterval, impl.authContext.connectionConfig.pongTimeout, WebSocketCommandSender(impl), PongTimeoutHandler(impl))
}
