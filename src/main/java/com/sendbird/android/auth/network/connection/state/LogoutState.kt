/*
 * Represents the short-lived state entered on logout. Entering it starts tearing down the socket,
 * and once the state change has been dispatched it reports the disconnection and moves on to
 * InitializedState. Disconnect requests made meanwhile complete at once through the context's
 * handler runner, and every other event falls through to the SocketConnectionState defaults.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/**
 * reason records why the logout happened; because this is a data class, two instances with the
 * same reason compare equal.
 */
internal data class LogoutState(val reason: LogoutReason) : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        // Socket teardown starts on entry, before the state is dispatched, so the disconnect is
        // already under way when listeners are notified.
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

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)

        // Listeners hear of the disconnection while this state is still current, and only then
        // does the manager settle in InitializedState, ready for a fresh connect.
        context.notifyDisconnected()
        context.changeState(InitializedState)
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext, code: Int) {
        super.onWebSocketClosedUnexpectedly(context, code)
    }

    override fun onWebSocketFailedUnexpectedly(
        context: ConnectionManagerContext,
        result: DnsLookUpResult?,
        e: SendbirdException
    ) {
        super.onWebSocketFailedUnexpectedly(context, result, e)
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext, result: DnsLookUpResult?) {
        super.onWebSocketOpened(context, result)
    }

    override fun reconnect(context: ConnectionManagerContext, isActiveCall: Boolean) {
        super.reconnect(context, isActiveCall)
    }

    override fun connect(
        context: ConnectionManagerContext,
        handler: (AuthUser?, SendbirdException?) -> Unit
    ) {
        super.connect(context, handler)
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: () -> Unit
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")

        // A logout is already in progress, so there is nothing left to tear down; the caller's
        // handler is simply run through the context.
        context.runHandler { handler() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: () -> Unit) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")

        // The socket is already being closed on entry to this state, so only the handler needs to
        // run.
        context.runHandler { handler() }
    }
}
