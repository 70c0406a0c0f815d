/*
 * Builds the outgoing LOGI command, which sends a login token and an expiring-session flag as a
 * JSON body.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.CommandType

internal class LogiCommand(val token: String?,
                           val expiringSession: Boolean) : SendSBCommand(CommandType.LOGI) {
    override val body: JsonObject
        get() = JsonObject().apply {
            addProperty("token", token)
            // The flag is sent as the number 1 or 0 rather than as a JSON boolean.
            addProperty("expiring_session", if (expiringSession) 1 else 0)
        }

    override val cancelOnSocketDisconnection: Boolean = true
}
