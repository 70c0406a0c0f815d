package unnamed

import com.sendbird.android.handler.ConnectionHandler

/**
This is a callback used when a connection fails to reconnect.
It takes in a ConnectionHandler instance as a parameter and invokes the onReconnectFailed method.
 */
object ReconnectFailedCallback : Function1<ConnectionHandler, Unit>  {
    /**
     * Invokes the onReconnectFailed method of the given ConnectionHandler.
     */
    override fun invoke(connectionHandler: ConnectionHandler) {
        // Holds no state, so the single object can be reused for any ConnectionHandler.
        connectionHandler.onReconnectFailed()
    }
}
