/*
 * Runnable that dispatches on kind. With 0, it calls reconnect on the SocketConnectionState read
 * from the manager's j. With any other kind, it passes the flag to a notification permission
 * listener.
 */
package unnamed

import com.moengage.pushbase.listener.NotificationPermissionResultListener
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.state.SocketConnectionState

class ConnectionRunnableTask(private val target: Any, private val flag: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // target must be a ConnectionStateManager for kind 0, or the cast throws.
            0 -> ((target as ConnectionStateManager).j.get() as SocketConnectionState).reconnect(target, flag)
            else -> (target as NotificationPermissionResultListener).onPermissionResult(flag)
        }
    }
}
