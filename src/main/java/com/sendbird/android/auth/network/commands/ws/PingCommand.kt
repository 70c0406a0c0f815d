/*
 * Builds the outgoing PING command, whose body reports whether the client is active, sent as 1 or
 * 0.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.CommandType

internal class PingCommand(val isActive: Boolean) : SendSBCommand(CommandType.PING) {
    override val body: JsonObject
        get() = JsonObject().apply {
            addProperty("active", if (isActive) 1 else 0)
        }
}
