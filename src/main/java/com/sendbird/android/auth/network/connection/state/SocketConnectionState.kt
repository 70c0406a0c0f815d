package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/**
 * Contract for one state of the ConnectionManager state machine. Every event handler except
 * disconnect and disconnectWebSocket has a default body that only writes a verbose log line, so a
 * state ignores any event it does not override and only needs to implement the ones it reacts to.
 * The two disconnect methods have no default, which forces every state to decide explicitly how to
 * tear down a session and the socket. Default handler arguments are empty lambdas, so callers may
 * omit them without a null check. Log tags use stateName, so subclasses get readable logs without
 * extra code. Some default log texts differ from the method names, for example onWebSocketClosed
 * for onWebSocketClosedUnexpectedly and onEnterBackground for onEnterBackgroundAfterBcDuration, so
 * searching logs by method name misses them.
 */
internal sealed interface SocketConnectionState {
    /**
     * Uses the runtime class's simple name, so each implementing class is labelled by its own
     * name. An anonymous implementation yields an empty name, and the tag then shows as "[]".
     */
    val stateName: String get() = javaClass.simpleName

    /**
     * Defines the behavior when the SocketConnectionState changes
     *
     * @param context Current context of the ConnectionManager
     */
    fun onStateDispatched(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onStateDispatched()")

    /**
     * Defines the behavior when a Logi message is received from connected session
     *
     * @param context Current context of the ConnectionManager
     * @param command LogiCommand received
     */
    fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand): Unit =
        Logger.v("[$stateName] onLogiReceived(): $command")

    /**
     * Defines the behavior when the state times out
     *
     * @param context Current context of the ConnectionManager
     */
    fun onStateTimedOut(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onStateTimedOut()")

    /**
     * Defines the behavior when a WebSocket connection is opened
     *
     * @param context Current context of the ConnectionManager
     * @param dnsLookUpResult Result from DNS Lookup
     */
    fun onWebSocketOpened(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?): Unit =
        Logger.v("[$stateName] onWebSocketOpened()")

    /**
     * Defines the behavior when the WebSocket connection is closed
     *
     * @param context Current context of the ConnectionManager
     * @param code Close code of the WebSocket connection
     */
    fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext, code: Int): Unit =
        Logger.v("[$stateName] onWebSocketClosed(code: $code)")

    /**
     * Defines the behavior when the WebSocket connection failed
     *
     * @param context Current context of the ConnectionManager
     * @param dnsLookUpResult Result from DNS Lookup
     * @param e Exception that occurred during WebSocket connection
     */
    fun onWebSocketFailedUnexpectedly(
        context: ConnectionManagerContext,
        dnsLookUpResult: DnsLookUpResult?,
        e: SendbirdException
    ): Unit = Logger.v("[$stateName] onWebSocketFailed(e: $e)")

    /**
     * Defines the behavior when a session error occurs
     *
     * @param context Current context of the ConnectionManager
     * @param e Exception that occurred in the session
     */
    fun onSessionError(context: ConnectionManagerContext, e: SendbirdException): Unit =
        Logger.v("[$stateName] onSessionError(e: $e)")

    /**
     * Defines the behavior when a network connection is available
     *
     * @param context Current context of the ConnectionManager
     * @param isActive Whether the network is active
     */
    fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean): Unit =
        Logger.v("[$stateName] onNetworkConnected(isActive: $isActive)")

    /**
     * Defines the behavior when a network connection is not active
     *
     * @param context Current context of the ConnectionManager
     */
    fun onNetworkDisconnected(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onNetworkDisconnected()")

    /**
     * Defines the behavior when the app enters background
     *
     * @param context Current context of the ConnectionManager
     */
    fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onEnterBackground()")

    /**
     * Defines the behavior when the app enters foreground
     *
     * @param context Current context of the ConnectionManager
     */
    fun onEnterForeground(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onEnterForeground()")

    /**
     * Defines the behavior when this state is created
     *
     * @param context Current context of the ConnectionManager
     */
    fun onCreate(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onCreate()")

    /**
     * Defines the behavior when this state is destroyed
     *
     * @param context Current context of the ConnectionManager
     */
    fun onDestroy(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onDestroy()")

    /**
     * Defines the behavior when the session is refreshed
     *
     * @param context Current context of the ConnectionManager
     */
    fun onSessionRefreshed(context: ConnectionManagerContext): Unit =
        Logger.v("[$stateName] onSessionRefreshed()")

    /**
     * Defines the behavior when an attempt to reconnect is triggered
     *
     * @param context Current context of the ConnectionManager
     * @param fromPublic reconnect initiated by public API
     */
    fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean): Unit =
        Logger.v("[$stateName] reconnect(fromPublic: $fromPublic)")

    /**
     * Defines the behavior when disconnect flow is called
     *
     * @param context Current context of the ConnectionManager
     * @param logoutReason Reason of the disconnect
     * @param handler Callback that notifies disconnect result
     */
    fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: () -> Unit = {}
    )

    /**
     * Defines the behavior when the WebSocket should be disconnected
     *
     * @param context Current context of the ConnectionManager
     * @param handler Callback that notifies disconnect flow is completed
     */
    fun disconnectWebSocket(
        context: ConnectionManagerContext,
        handler: () -> Unit = {}
    )

    /**
     * Defines the behavior when connect flow is called
     *
     * @param context Current context of the ConnectionManager
     * @param handler Callback that notifies connect result
     */
    fun connect(
        context: ConnectionManagerContext,
        handler: (AuthUser?, SendbirdException?) -> Unit = { _, _ -> }
    ): Unit =
        Logger.v("[$stateName] connect()")
}
