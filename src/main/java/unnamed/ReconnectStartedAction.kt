/*
 * Tells the given Sendbird ConnectionHandler that reconnecting has started, as a reusable function
 * object.
 */
package unnamed

import com.sendbird.android.handler.ConnectionHandler

object ReconnectStartedAction : Function1<ConnectionHandler, Unit> {
  override fun invoke(handler: ConnectionHandler) {
    handler.onReconnectStarted()
  }
}
