/*
 * Tells the given ConnectionHandler that a reconnect succeeded.
 */
package unnamed

import com.sendbird.android.handler.ConnectionHandler

object ReconnectSucceededLambda : (ConnectionHandler) -> Unit {
    override fun invoke(it: ConnectionHandler) {
        it.onReconnectSucceeded()
    }
}
