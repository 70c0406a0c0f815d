// Stand-in for the Sendbird SDK's internal ConnectingState: the connection state while a connect is under way; only what the tree's sources call.
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.handler.ConnectHandler

internal class ConnectingState(
    val handler: ConnectHandler?,
    val callReconnectHandler: Boolean = false,
) : SocketConnectionState
