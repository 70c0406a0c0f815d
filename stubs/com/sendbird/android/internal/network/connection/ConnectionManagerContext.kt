// Stand-in for the Sendbird SDK's internal ConnectionManagerContext: what a connection state may do to the connection manager that holds it; only what the tree's sources call.
package com.sendbird.android.internal.network.connection

import com.sendbird.android.internal.network.connection.state.SocketConnectionState

internal interface ConnectionManagerContext {
    val isNetworkAwarenessReconnection: Boolean

    fun changeState(state: SocketConnectionState)

    /** Runs a user handler's callback (the task) on the handler thread. */
    fun runHandler(task: () -> Unit)

    fun tryDisconnect()
}
