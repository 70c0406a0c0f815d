/*
 * Implements a disconnected state that, unlike ExternalDisconnectedState, has several routes back
 * to reconnecting. On entry it calls tryDisconnect on the context. Once dispatched, it may go
 * straight to ReconnectingState when a ReconnectBypass was given. Returning to the foreground, an
 * active network under network-aware reconnection and any reconnect call also lead to
 * ReconnectingState. An explicit websocket disconnect hands over to ExternalDisconnectedState, and
 * disconnect or token revocation lead to LogoutState.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass

import unnamed.DisconnectNotifier

internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null,
) : SocketConnectionState {

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, callReconnectHandler = true))
    }

    override fun disconnect(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnect(handler: $handler)")
        context.changeState(LogoutState(LogoutReason.NORMAL))
        context.runHandler(DisconnectNotifier(handler))
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // An explicit socket disconnect from here moves to the external state, which lacks this
        // class's foreground, network and dispatch reconnect triggers.
        context.changeState(ExternalDisconnectedState)
        context.runHandler(DisconnectNotifier(handler))
    }

    override val stateName: String
        get() = super.stateName

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        // Returning to the foreground reconnects at once with isLazyCallNotAllowed = false.
        context.changeState(ReconnectingState(
            isLazyCallNotAllowed = false,
        ))
    }

    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
        // Both conditions are needed: for example, isActive = true with
        // isNetworkAwarenessReconnection = false leaves the state unchanged. Network-triggered
        // reconnects set isLazyCallNotAllowed = true, unlike the foreground path.
        if (isActive && context.isNetworkAwarenessReconnection) {
            context.changeState(ReconnectingState(
                isLazyCallNotAllowed = true,
            ))
        }
    }

    override fun onNetworkDisconnected(context: ConnectionManagerContext) {
        super.onNetworkDisconnected(context)
    }

    override fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        super.onSessionError(context, e)
    }

    override fun onSessionRefreshed(context: ConnectionManagerContext) {
        super.onSessionRefreshed(context)
    }

    override fun onSessionTokenRevoked(context: ConnectionManagerContext) {
        super.onSessionTokenRevoked(context)
        context.changeState(LogoutState(LogoutReason.SESSION_TOKEN_REVOKED))
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // Checked here rather than in onCreate, so the jump to reconnecting follows this state's
        // dispatch and not just its creation. lazyCallNotAllowed maps to isLazyCallNotAllowed, and
        // shouldCallReconnectEvent maps to callReconnectStartedOrNot.
        if (reconnectBypass != null) {
            context.changeState(ReconnectingState(
                isLazyCallNotAllowed = reconnectBypass.lazyCallNotAllowed,
                callReconnectStartedOrNot = reconnectBypass.shouldCallReconnectEvent,
            ))
        }
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {
        super.onWebSocketClosedUnexpectedly(context)
    }

    override fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, e)
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext) {
        super.onWebSocketOpened(context)
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        // Unlike ExternalDisconnectedState, fromPublic is not checked here, so both internal and
        // public reconnect requests move to ReconnectingState.
        context.changeState(ReconnectingState(isLazyCallNotAllowed = false))
    }

    /**
     * Written by hand because this is not a data class, so that logs show both constructor values.
     */
    override fun toString(): String = buildString {
        append("InternalDisconnectedState(")
        append("reconnectBypass=$reconnectBypass, ")
        append("cause=$cause")
        append(")")
    }
}
