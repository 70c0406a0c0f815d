// Stand-in for the Sendbird SDK's internal CommandFallbackApiHandler: sends a websocket command's API twin when the socket failed; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.exception.SendbirdException

internal interface CommandFallbackApiHandler {
    @Throws(SendbirdException::class)
    fun runFallbackApi(): ReceiveSBCommand?
}
