/*
 * Implements the connection state that InternalDisconnectedState.disconnectWebSocket switches to,
 * as a singleton with no per-instance data. On entry it calls tryDisconnect on the context. Its
 * own overrides change state only on connect, disconnect, session token revocation or a public
 * reconnect. Network, foreground and websocket events go to the SocketConnectionState defaults
 * with nothing added here, so unlike InternalDisconnectedState nothing here reconnects by itself.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

import unnamed.DisconnectNotifier

internal object ExternalDisconnectedState : SocketConnectionState {

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        // Starts a fresh connection, passing the caller's handler into ConnectingState and setting
        // callReconnectHandler = true.
        context.changeState(ConnectingState(handler, callReconnectHandler = true))
    }

    override fun disconnect(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnect(handler: $handler)")
        // The logout state is requested before the caller's handler runs, with the NORMAL reason
        // that separates a user disconnect from token revocation.
        context.changeState(LogoutState(LogoutReason.NORMAL))
        context.runHandler(DisconnectNotifier(handler))
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // The socket is already externally disconnected, so no state change is made and the caller
        // is only notified.
        context.runHandler(DisconnectNotifier(handler))
    }

    override val stateName: String
        get() = super.stateName

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // Because this runs on entry, tryDisconnect is attempted every time this state is created.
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
    }

    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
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
        // Token revocation ends the session even while disconnected, logging out with its own
        // reason instead of NORMAL.
        context.changeState(LogoutState(LogoutReason.SESSION_TOKEN_REVOKED))
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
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
        // With fromPublic = true it moves to ReconnectingState with isLazyCallNotAllowed = false.
        // With fromPublic = false only the default runs and the state stays external.
        if (fromPublic) {
            context.changeState(ReconnectingState(isLazyCallNotAllowed = false))
        }
    }
}
