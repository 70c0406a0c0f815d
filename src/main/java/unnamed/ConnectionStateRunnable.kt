/*
 * A Runnable that passes one connection event to the manager's socket state, with the event picked
 * by the operation code fixed at construction. Each branch reads j on the manager, casts the
 * result to SocketConnectionState and calls one handler with the manager itself. Codes 0 to 4 map
 * to foreground, background-after-delay, timeout, reconnect and network-connected, and any other
 * code maps to network-disconnected.
 */
package unnamed

import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.state.SocketConnectionState

internal class ConnectionStateRunnable constructor(
  private val connectionStateManager: ConnectionStateManager,
  private val operationCode: Int
  ) : Runnable {
  override fun run() {
    when(operationCode) {
      // The state is read when run executes, not when the runnable is built, so a state change in
      // between is picked up.
      0 -> (connectionStateManager.j.get() as SocketConnectionState).onEnterForeground(
          connectionStateManager
      )
      1 -> (connectionStateManager.j.get() as SocketConnectionState).onEnterBackgroundAfterBcDuration(
          connectionStateManager
      )
      2 -> (connectionStateManager.j.get() as SocketConnectionState).onStateTimedOut(
          connectionStateManager
      )
      // Reconnect always receives false as its second argument.
      3 -> (connectionStateManager.j.get() as SocketConnectionState).reconnect(connectionStateManager, false)
      // isActive is read from a at run time and passed along with the manager.
      4 -> (connectionStateManager.j.get() as SocketConnectionState).onNetworkConnected(
          connectionStateManager, connectionStateManager.a.isActive
      )
      else -> (connectionStateManager.j.get() as SocketConnectionState).onNetworkDisconnected(
          connectionStateManager
      )
    }
  }
}
