/*
 * Tells each connection handler it is given that the captured user id connected.
 */
package unnamed

import com.sendbird.android.handler.ConnectionHandler

internal class ConnectionHandlerOnConnected(
    private val userId: String,
) : (ConnectionHandler) -> Unit {
    override fun invoke(handler: ConnectionHandler) {
        handler.onConnected(userId)
    }
}
