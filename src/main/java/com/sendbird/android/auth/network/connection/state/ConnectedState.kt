/*
 * Models the socket state after a successful LOGI, keeping the succeeded command and the current
 * user available while the socket stays up. When the state is created, it stores the command in
 * the context and starts the pinger. Each way of losing the connection records a disconnect stat
 * with a code and reason, then moves to LogoutState, ExternalDisconnectedState or
 * InternalDisconnectedState. The ReconnectBypass passed to InternalDisconnectedState depends on
 * the cause: none, true for socket close or failure, and false for reconnect. Hooks that only call
 * super add nothing beyond the interface's own handling.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.state.data.ReconnectBypass
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdPongTimedOutException

/**
 * The wrapped command is read twice: once by onCreate to seed the context, and once by toString
 * for the user id.
 */
internal class ConnectedState(val logiEventCommand: LogiEventCommand.Succeeded) : SocketConnectionState {
    override fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        super.connect(context, handler)
        // No new connection is attempted here; the handler is given the context's current user and
        // a null error through runHandler.
        context.runHandler {
            handler(context.currentUser, null)
        }
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // The stat is recorded before the state change, with code 0 and a reason that marks the
        // disconnect as explicit.
        context.wsStatCollector.onDisconnected(0, "explicit_disconnect")
        // The state is changed before runHandler, so the caller's handler runs only after the move
        // to LogoutState has been requested.
        context.changeState(LogoutState(logoutReason))
        context.runHandler(handler)
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: () -> Unit) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        context.wsStatCollector.onDisconnected(0, "explicit_disconnect_websocket")
        context.changeState(ExternalDisconnectedState)
        context.runHandler(handler)
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // The command is handed to the context before the pinger starts.
        context.setLogiCommandSucceeded(logiEventCommand)
        context.startPinger()
    }

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
    }

    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
    }

    override fun onNetworkDisconnected(context: ConnectionManagerContext) {
        super.onNetworkDisconnected(context)
        // Unlike a socket close or failure, a network loss builds InternalDisconnectedState
        // without a ReconnectBypass argument.
        context.wsStatCollector.onDisconnected(800120, "network_closed")
        context.changeState(InternalDisconnectedState())
    }

    override fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        super.onSessionError(context, e)
        context.wsStatCollector.onSessionError()
        // The session exception is passed as the second argument, and no ReconnectBypass is given.
        context.changeState(InternalDisconnectedState(null, e))
    }

    override fun onSessionRefreshed(context: ConnectionManagerContext) {
        super.onSessionRefreshed(context)
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext, code: Int) {
        super.onWebSocketClosedUnexpectedly(context, code)
        context.wsStatCollector.onDisconnected(800200, code.toString())
        // The close code becomes the stat reason as text; for example, code 1006 is recorded as
        // "1006".
        context.changeState(InternalDisconnectedState(ReconnectBypass(true)))
    }

    override fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, dnsLookUpResult, e)
        // A pong timeout is recorded with a fixed reason; any other failure takes its reason from
        // the exception.
        if (e is SendbirdPongTimedOutException) {
            context.wsStatCollector.onDisconnected(800120, "ping_pong_timedout")
        } else {
            // The cause's message wins, then the exception's own message, then the fixed fallback;
            // for example, a cause with message "reset" yields "reset" even if e.message is set.
            val reason = e.cause?.message ?: e.message ?: "socket_connection_failed"
            context.wsStatCollector.onDisconnected(800210, reason)
        }
        context.changeState(InternalDisconnectedState(ReconnectBypass(true)))
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext, result: DnsLookUpResult?) {
        super.onWebSocketOpened(context, result)
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        // The pinger is started again on return to foreground, while the connected state is kept.
        context.startPinger()
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)
        // A background stay past the duration is treated as a disconnect and leaves this state.
        context.wsStatCollector.onDisconnected(800200, "background")
        context.changeState(InternalDisconnectedState())
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        // The stat is recorded only for public reconnects; internal reconnects change state
        // without it.
        if (fromPublic) {
            context.wsStatCollector.onDisconnected(0, "explicit_reconnect")
        }
        // ReconnectBypass(false) is used here, whereas unexpected socket close or failure uses
        // ReconnectBypass(true).
        context.changeState(InternalDisconnectedState(ReconnectBypass(false)))
    }

    override fun toString(): String {
        return "$stateName(userId=${logiEventCommand.user.userId})"
    }
}
