/*
 * Rebuilds a connection. It destroys the old state manager and installs a new one for the same
 * app, user and token on the request queue. It then connects that manager with the session key and
 * wraps the optional callback.
 */
package unnamed

import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

internal class ConnectionResetAction(
    val manager: ConnectionStateManager,
    val requestQueue: RequestQueueImpl,
    val appId: String,
    val userId: String?,
    val accessToken: String?,
    val sessionKey: String,
    val callback: ((AuthUser?, SendbirdException?) -> Unit)?,
) : Function0<Unit> {
    override fun invoke() = reset()

    fun reset() {
        manager.destroy()

        requestQueue.setConnectionStateManager(requestQueue.createConnectionStateManager(
            appId,
            userId,
            accessToken,
        ))

        // If the queue returns no manager after the set call, the safe call skips connecting.
        requestQueue.getConnectionStateManager()?.connect(
            sessionKey,
            ConnectCallbackWrapper2(callback),
        )
    }
}
