package unnamed

import com.sendbird.android.auth.NetworkReceiverListener

/**
 * Calls [NetworkReceiverListener.onNetworkDisconnected] to notify the listener that the network is disconnected.
 */
object NetworkDisconnectedBroadcaster : Function1<NetworkReceiverListener, Unit> {
    /**
     * Calls [NetworkReceiverListener.onNetworkDisconnected] to notify the listener that the network is disconnected.
     *
     * @param it The [NetworkReceiverListener] to be notified of the network event.
     */
    override fun invoke(it: NetworkReceiverListener) {
        // Used as a function value so each registered listener can be notified in turn.
        it.onNetworkDisconnected()
    }
}
