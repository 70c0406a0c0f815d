/*
 * A singleton starting state before any connection attempt. Only connect leaves it, by moving to a
 * ConnectingState built with false, where both disconnected states pass true. Disconnect requests
 * only run their handlers.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason

internal object InitializedState : SocketConnectionState {
    override fun connect(context: ConnectionManagerContext, handler: AuthHandler) {
        super.connect(context, handler)
        // The second argument is false here, unlike the true passed from the disconnected states.
        context.changeState(ConnectingState(handler, false))
    }

    /**
     * 상태 전환 없이 핸들러만 실행합니다.
     */
    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: () -> Unit
    ) {
        Logger.v("[$stateName] disconnect(handler: $handler)")
        context.runHandler { handler() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: () -> Unit) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // With no socket open yet, the handler simply runs and the state stays the same.
        context.runHandler { handler() }
    }

    override fun toString(): String {
        return "InitializedState"
    }
}
