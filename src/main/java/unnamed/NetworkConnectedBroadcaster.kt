/*
 * Calls onNetworkConnected on each listener it is invoked with, as a reusable function object.
 */
package unnamed

import com.sendbird.android.auth.NetworkReceiverListener

class NetworkConnectedBroadcaster : (NetworkReceiverListener) -> Unit {
    override fun invoke(broadcast: NetworkReceiverListener) {
        broadcast.onNetworkConnected()
    }

    companion object {
        /**
         * Holds no state, so one shared instance suffices; JvmField exposes it to Java as a static
         * field.
         */
        @JvmField
        val instance: NetworkConnectedBroadcaster = NetworkConnectedBroadcaster()
    }
}
