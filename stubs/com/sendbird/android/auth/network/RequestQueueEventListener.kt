// Stand-in for the Sendbird SDK's internal RequestQueueEventListener: hears the request queue's commands; only what the tree's sources call.
package com.sendbird.android.auth.network

import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.internal.AuthenticationCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand

internal interface RequestQueueEventListener {
    fun onConnectionCommand(command: ConnectionCommand)

    fun onCommand(command: Command)

    fun onAuthenticationCommand(command: AuthenticationCommand)
}
