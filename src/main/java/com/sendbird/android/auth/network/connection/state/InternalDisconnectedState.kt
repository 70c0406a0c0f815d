/*
 * A connection state for an internal disconnect. Unlike the singletons, it carries data: an
 * optional reconnect bypass and the exception that caused it. Once dispatched, a bypass sends it
 * straight into reconnecting. Otherwise it waits for a trigger: connect, foreground, an active
 * network event with network-aware reconnection enabled, or any reconnect request. Explicit
 * disconnects move it to the logout or external disconnected state.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.state.data.ReconnectBypass
import com.sendbird.android.exception.SendbirdException

/**
 * Both fields default to null. cause is public and also appears in toString.
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null,
) : SocketConnectionState {
    override fun connect(context: ConnectionManagerContext, handler: AuthHandler) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, true))
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: () -> Unit
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: () -> Unit) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // A socket disconnect here turns this into the external disconnected state, whose
        // reconnect ignores requests that are not public.
        context.changeState(ExternalDisconnectedState)
        context.runHandler { handler() }
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        // Returning to the foreground always starts reconnecting, with false as the argument.
        context.changeState(ReconnectingState(false))
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
        // Inactive network events are ignored. Active ones reconnect only if the context allows
        // network-aware reconnection, and then pass true.
        if (!isActive) return

        if (context.isNetworkAwarenessReconnection()) {
            context.changeState(ReconnectingState(true))
        }
    }

    override fun onSessionRefreshed(context: ConnectionManagerContext) {
        super.onSessionRefreshed(context)
        // Only the stats collector is told about the refresh; the state does not change.
        context.wsStatCollector.onSessionRefreshed()
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // Without a bypass nothing happens. With one, its two flags pass straight through; for
        // example, lazyCallNotAllowed true gives ReconnectingState(true,
        // shouldCallReconnectEvent).
        this.reconnectBypass?.let {
            context.changeState(
                ReconnectingState(
                    it.lazyCallNotAllowed,
                    it.shouldCallReconnectEvent,
                ),
            )
        }
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        // Unlike ExternalDisconnectedState, every reconnect request moves to reconnecting, whether
        // or not it is public.
        context.changeState(ReconnectingState(false))
    }

    override fun toString(): String {
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
