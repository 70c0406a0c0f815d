// Stand-in for the Sendbird SDK's internal ReconnectBypass: how a disconnected state should go straight on to reconnect; only what the tree's sources call.
package com.sendbird.android.internal.network.connection.state.data

internal data class ReconnectBypass(
    val lazyCallNotAllowed: Boolean,
    val shouldCallReconnectEvent: Boolean,
)
