// Stand-in for the Sendbird SDK's internal NetworkReceiver: watches the device's network and tells its listeners; only what the tree's sources call.
package com.sendbird.android.auth

import android.content.Context
import android.net.ConnectivityManager
import com.sendbird.android.auth.internal.Broadcaster

/** Reads the state from the ConnectivityManager when asked; it registers no system callback. */
internal class NetworkReceiver(private val connectivityManager: ConnectivityManager) {
    private val broadcaster = Broadcaster<NetworkReceiverListener>()

    /** null: not known yet. */
    @Volatile
    var isConnected: Boolean? = null

    fun subscribe(listener: NetworkReceiverListener) = broadcaster.subscribe(listener)

    fun unsubscribe(listener: NetworkReceiverListener) = broadcaster.unsubscribe(listener)

    fun registerNetworkCallback(context: Context) {}

    fun unregisterNetworkCallback(context: Context) {}

    @Suppress("DEPRECATION")
    fun checkNetworkState() {
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        isConnected = connected
        broadcaster.broadcast { if (connected) it.onNetworkConnected() else it.onNetworkDisconnected() }
    }
}
