/*
 * Contract for a WebSocket connection that publishes its lifecycle events to
 * WebSocketClientEventListener subscribers. Connecting and sending can throw SendbirdException.
 */
package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.internal.Publisher
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdException
import kotlin.Pair

internal interface WebSocketClient : Publisher<WebSocketClientEventListener> {
    @Throws(SendbirdException::class)
    fun connect(
        tokenOrKey: Either<Pair<String, String?>, String>,
        wsHostUrl: String
    ): String?
    fun disconnect()
    @Throws(SendbirdException::class)
    fun send(command: SendSBCommand)
    fun startPinger()

    enum class State {
        IDLE,
        CLOSED,
        CONNECTING,
        CONNECTED
    }
}
