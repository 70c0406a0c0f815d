/*
 * Drives a single connection attempt: it starts the socket in onCreate, guards it with a state
 * timer, and waits for a LOGI result. Callers who ask to connect meanwhile are queued in
 * connectHandlers, and every exit flushes them once, with the user on success or with an error. A
 * succeeded LOGI moves to ConnectedState; a failed LOGI, timeout, socket close or failure,
 * background stay or external disconnect goes through logoutOrGetUserFromCache. That method may
 * fall back to a cached user or pick a logout or disconnected state. shouldCallReconnectEvent, set
 * only when allowReconnection is true, decides whether reconnect notifications fire and whether a
 * retry ReconnectBypass is passed on.
 */
package com.sendbird.android.auth.network.connection.state

import androidx.annotation.VisibleForTesting
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.flush
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.state.data.ReconnectBypass
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.util.isClearUserDataErrorCode
import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedAfterDnsException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException

/**
 * handler may be null; allowReconnection gates every write to shouldCallReconnectEvent.
 */
internal class ConnectingState(handler: ((AuthUser?, SendbirdException?) -> Unit)?, val allowReconnection: Boolean) : SocketConnectionState {
    /**
     * Starts false and is set to true only by onNetworkConnected, onEnterForeground or reconnect,
     * each of them only when allowReconnection is true.
     */
    private var shouldCallReconnectEvent: Boolean = false
    @VisibleForTesting
    internal val connectHandlers = listOfNotNull(handler).toMutableList()

    override fun connect(context: ConnectionManagerContext, handler: (AuthUser?, SendbirdException?) -> Unit) {
        super.connect(context, handler)
        // A connect call during an attempt does not start a second attempt; its handler joins the
        // queue and receives the same outcome.
        connectHandlers += handler
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: () -> Unit) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")
        // Logs out with the reason the caller passed.
        context.changeState(LogoutState(logoutReason))
        // Queued handlers are failed with a cancel exception only after the state has been changed
        // to LogoutState.
        val errorCausedBy = SendbirdConnectionCanceledException("disconnect() called when in ConnectingState.")
        connectHandlers.flush(context, null, errorCausedBy)
        // Reconnection failure is reported only if a reconnect was flagged while this attempt was
        // running.
        if (shouldCallReconnectEvent) {
            context.notifyReconnectionFailed()
        }
        context.runHandler(handler)
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: () -> Unit) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")
        // EXTERNAL_DISCONNECT leads to ExternalDisconnectedState when the cache fallback succeeds
        // or a session key exists; otherwise, or for a clear-user-data error code, it leads to
        // LogoutState.
        logoutOrGetUserFromCache(
            context,
            LogoutReason.EXTERNAL_DISCONNECT,
            SendbirdConnectionCanceledException("disconnectWebSocket() called when in ConnectingState."),
            false
        )
        if (shouldCallReconnectEvent) {
            context.notifyReconnectionFailed()
        }
        context.runHandler(handler)
    }

    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)

        // If tryConnect throws a SendbirdException, the failure is handled at once, and the return
        // skips starting the timer.
        try {
            context.wsStatCollector.onWebSocketConnectionStarted(context.connectionManagerData.wsHostUrl)
            context.tryConnect()
        } catch (e: SendbirdException) {
            logoutOrGetUserFromCache(context, LogoutReason.LOGI_EXCEPTION, e, false)
            return
        }

        Logger.devt(PredefinedTag.CONNECTION, "connect timer start(delay: ${context.totalConnectionTimeout})")
        // The timer covers the whole attempt with totalConnectionTimeout as its delay.
        context.startStateTimer(context.totalConnectionTimeout)
    }

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)
        // Stopping the timer here keeps the timer started in onCreate from outliving this state.
        context.stopStateTimer()
    }

    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)
        context.wsStatCollector.onLogiReceived(command)
        when (command) {
            is LogiEventCommand.Succeeded -> {
                // Order matters: the state changes first, then the queued handlers get the user,
                // then notifyConnected runs, and notifyReconnected follows only if a reconnect was
                // flagged.
                context.changeState(ConnectedState(command))
                val user = command.user
                connectHandlers.flush(context, user, null)
                context.notifyConnected()
                if (shouldCallReconnectEvent) {
                    context.notifyReconnected()
                }
            }
            is LogiEventCommand.Failed -> {
                // A failed LOGI reuses its own exception, so its code drives the clear-user-data
                // check in logoutOrGetUserFromCache.
                logoutOrGetUserFromCache(context, LogoutReason.LOGI_EXCEPTION, command.exception, false)
            }
        }
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
        // This only sets the flag; the attempt already in progress continues unchanged.
        if (allowReconnection) {
            shouldCallReconnectEvent = true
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

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)
        // Because the timeout is not a clear-user-data error, it can still fall back to the cache
        // or to a disconnected state.
        val e = SendbirdException("WebSocket Connection failure [TIMEOUT]", 800190)
        context.wsStatCollector.onConnectionFailed(e)
        logoutOrGetUserFromCache(context, LogoutReason.LOGI_EXCEPTION, e, false)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext, code: Int) {
        super.onWebSocketClosedUnexpectedly(context, code)
        val errorCausedBy = SendbirdConnectionClosedException("onWebSocketClosedUnexpectedly() called when in ConnectingState.")
        logoutOrGetUserFromCache(context, LogoutReason.WEB_SOCKET_NOT_CONNECTED, errorCausedBy, false)
    }

    override fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, dnsLookUpResult, e)
        // Only FAILED_AFTER_FALLBACK_DNS selects the after-DNS exception type; both types embed
        // the original message, for example "... by 'timeout'".
        val errorCausedBy = if (dnsLookUpResult == DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS) {
            SendbirdConnectionClosedAfterDnsException("onWebSocketFailedUnexpectedly() called when in ConnectingState by '${e.message}'")
        } else {
            SendbirdConnectionClosedException("onWebSocketFailedUnexpectedly() called when in ConnectingState by '${e.message}'")
        }
        logoutOrGetUserFromCache(context, LogoutReason.WEB_SOCKET_NOT_CONNECTED, errorCausedBy, false)
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?) {
        super.onWebSocketOpened(context, dnsLookUpResult)
        // Opening the socket only records a stat; the state stays in place until the LOGI result
        // arrives.
        context.wsStatCollector.onWebSocketOpened(dnsLookUpResult)
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        if (allowReconnection) {
            shouldCallReconnectEvent = true
        }
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)
        context.wsStatCollector.onEnterBackground()
        // stayDisconnected true means that any InternalDisconnectedState chosen gets a null bypass
        // instead of a retry bypass.
        logoutOrGetUserFromCache(context, LogoutReason.NORMAL, SendbirdConnectionCanceledException("Moved to background when in ConnectingState."), true)
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        if (allowReconnection) {
            shouldCallReconnectEvent = true
            // Each allowed call sends a reconnection-started notification, but no new attempt is
            // made here; the current attempt continues.
            context.notifyReconnectionStarted()
        }
    }

    // Uses the cached user when allowed; otherwise moves to a logged-out or disconnected state and fails pending handlers.
    fun logoutOrGetUserFromCache(context: ConnectionManagerContext, reason: LogoutReason, e: SendbirdException, stayDisconnected: Boolean) {
        // Every path records the failure as a stat first.
        Logger.d("logoutOrGetUserFromCache. logoutReason: $reason, exception: $e, stayDisconnected: $stayDisconnected")
        context.wsStatCollector.onConnectionFailed(e)
        // The checks short-circuit, so setUserInfoFromCache runs only when the local cache is
        // enabled and the code does not clear user data. Handlers then get the cached user
        // together with the error.
        if (context.useLocalCache && !e.code.isClearUserDataErrorCode() && context.setUserInfoFromCache()) {
            connectHandlers.flush(context, context.currentUser, e)
            context.notifyConnected()
            Logger.d("logoutOrGetUserFromCache. fetched user from cache")
            // On the cache path, handlers are flushed before the state change; on the other path,
            // they are flushed after it.
            context.changeState(if (reason == LogoutReason.EXTERNAL_DISCONNECT) {
                ExternalDisconnectedState
            } else {
                InternalDisconnectedState(if (stayDisconnected) null else ReconnectBypass(false))
            })
            return
        }

        Logger.d("logoutOrGetUserFromCache. errorCode: ${e.code}, hasSessionKey: ${context.hasSessionKey}, shouldCallReconnectEvent: $shouldCallReconnectEvent")
        // For example, a non-clearing code with a session key, reason LOGI_EXCEPTION,
        // stayDisconnected false and the flag set yields
        // InternalDisconnectedState(ReconnectBypass(false, true)); with the flag unset, the bypass
        // is null.
        val nextState = when {
            e.code.isClearUserDataErrorCode() -> LogoutState(reason)
            context.hasSessionKey -> {
                when (reason) {
                    LogoutReason.EXTERNAL_DISCONNECT -> ExternalDisconnectedState
                    else -> InternalDisconnectedState(
                        if (stayDisconnected || !shouldCallReconnectEvent) {
                            null
                        } else {
                            ReconnectBypass(false, true)
                        }
                    )
                }
            }
            else -> {
                LogoutState(reason)
            }
        }
        context.changeState(nextState)
        // On this path, handlers receive a null user and the original exception.
        connectHandlers.flush(context, null, e)
    }

    override fun toString(): String {
        // The handler count shows how many callers are still waiting on this attempt.
        return "$stateName(handlerSize=${connectHandlers.size},allowReconnecting=$allowReconnection)"
    }
}
