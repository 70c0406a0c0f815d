// Stand-in for the Sendbird SDK's internal ReconnectingState: the connection state while a reconnection is under way; only what the tree's sources call.
package com.sendbird.android.internal.network.connection.state

internal class ReconnectingState(
    val isLazyCallNotAllowed: Boolean,
    val callReconnectStartedOrNot: Boolean = true,
) : SocketConnectionState
