/*
 * Stateless callback that tells one connection handler that reconnecting failed.
 */
package unnamed

import com.sendbird.android.auth.handler.AuthConnectionHandler

object ReconnectFailedBroadcaster : Function1<AuthConnectionHandler, Unit> {
    override fun invoke(it: AuthConnectionHandler) {
        it.onReconnectFailed()
    }
}
