// Stand-in for the Sendbird SDK's internal LogoutState: the connection state after a logout; only what the tree's sources call.
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.internal.network.connection.LogoutReason

internal class LogoutState(val reason: LogoutReason) : SocketConnectionState
