/*
 * A singleton connection state that stays in place until something acts on it: connect, a logout
 * disconnect and a public reconnect each move the context to another state, while a socket-only
 * disconnect just runs its handler.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason

internal object ExternalDisconnectedState : SocketConnectionState {
    override fun connect(
        context: ConnectionManagerContext,
        handler: AuthHandler
    ) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, true))
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: () -> Unit
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // The logout state is set before runHandler is called, so the transition is already made
        // when the handler is queued or run.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler() }
    }

    /**
     * 공개 API에서 요청된 재연결일 때만 [ReconnectingState]로 전환합니다.
     */
    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        if (fromPublic) {
            context.changeState(ReconnectingState(false))
        }
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // Entering this state asks the context to attempt a disconnect.
        context.tryDisconnect()
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: () -> Unit) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // No state change happens here; the handler is still run so the caller gets its callback.
        context.runHandler { handler() }
    }
}
