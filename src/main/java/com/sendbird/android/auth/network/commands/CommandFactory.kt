/*
 * Names a factory and turns raw WebSocket payloads into received commands, or null.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal interface CommandFactory {
    val identifier: String
    fun parseWebSocketEventCommand(payload: String): ReceiveSBCommand?
}
