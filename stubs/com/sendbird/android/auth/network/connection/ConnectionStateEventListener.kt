// Stand-in for the Sendbird SDK's internal ConnectionStateEventListener: hears the connection state machine's commands; only what the tree's sources call.
package com.sendbird.android.auth.network.connection

import com.sendbird.android.auth.network.commands.internal.ConnectionCommand

internal interface ConnectionStateEventListener {
    fun onConnectionCommand(command: ConnectionCommand)
}
