/*
 * Stateless singleton that, when applied to a connection handler, tells that handler the
 * reconnection succeeded.
 */
package unnamed

import com.sendbird.android.auth.handler.AuthConnectionHandler

object ReconnectSucceededBroadcaster : Function1<AuthConnectionHandler,Unit> {
        override fun invoke(broadcast: AuthConnectionHandler) {
            broadcast.onReconnectSucceeded()
        }
    }
