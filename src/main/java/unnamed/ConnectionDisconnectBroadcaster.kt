/*
 * Tells one auth connection handler about a disconnect, reading the manager's userId when invoke
 * runs, not when the broadcaster is built.
 */
package unnamed

import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.network.connection.ConnectionStateManager

class ConnectionDisconnectBroadcaster(private val manager: ConnectionStateManager) : (AuthConnectionHandler) -> Unit {
    override fun invoke(handler: AuthConnectionHandler) {
        handler.onDisconnected(this.manager.userId)
    }
}
