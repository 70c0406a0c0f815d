/*
 * Tells one connection handler the connection is up, passing the state manager's user id read at
 * call time.
 */
package unnamed

import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.network.connection.ConnectionStateManager

class ConnectedBroadcastAction(
    private val manager: ConnectionStateManager
) : (AuthConnectionHandler) -> Unit {
    override fun invoke(broadcast: AuthConnectionHandler) {
        broadcast.onConnected(manager.userId)
    }
}
