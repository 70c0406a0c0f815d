/*
 * Parses incoming WebSocket frames by splitting off a four-character type prefix and building the
 * matching command from the rest. The shared context is passed to the commands that need it.
 * Unknown types are logged and dropped, and parse exceptions are logged and turned into null, so
 * callers get null for any frame they cannot use.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ws.ErrorCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.auth.network.commands.ws.UserEventCommand

internal class CommandFactoryImpl(val context: SendbirdAuthContext) : CommandFactory {

    override val identifier = "auth_command_factory_id"

    override fun parseWebSocketEventCommand(payload: String): ReceiveSBCommand? {
        // The first four characters name the command type, the rest is its body.
        val cmdType = payload.take(4)
        // For "LOGI{...}", cmdType is "LOGI" and cmdBody is everything after the fourth character.
        val cmdBody = payload.takeLast(payload.length - 4)

        return try {
            when {
                cmdType == CommandType.LOGI.name -> LogiEventCommand.parse(context, cmdBody)
                cmdType == CommandType.EXPR.name -> SessionExpiredCommand(cmdBody)
                cmdType == CommandType.EROR.name -> ErrorCommand(cmdBody)
                cmdType == CommandType.USEV.name -> UserEventCommand(context, cmdBody)
                else -> {
                    // The debug log shows only the type; the full payload goes to the dev log.
                    Logger.d("Discard a command: $cmdType")
                    Logger.dev("Discard a command: $payload")
                    null
                }
            }
        } catch (e: Exception) {
            Logger.d(e)
            null
        }
    }
}
