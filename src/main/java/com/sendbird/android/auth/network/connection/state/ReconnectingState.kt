/*
 * Retries a lost connection on a timer until it succeeds, gives up or is cancelled.
 * scheduleReconnect queues a TryReconnectTimerTask whose delay depends on retryCount, while a
 * separate state timer bounds the whole attempt. Outcomes come back as events: a successful LOGI
 * moves to ConnectedState, and each failure goes through handleConnectionFailure, which either
 * schedules another try or leaves for LogoutState or InternalDisconnectedState. Callbacks from
 * connect() calls made meanwhile wait in connectHandlers and are flushed on every exit path. A new
 * connect, a reconnect request, a restored network or a refreshed session resets retryCount.
 */
package com.sendbird.android.auth.network.connection.state

import androidx.annotation.VisibleForTesting
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.flush
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.util.isClearUserDataErrorCode
import com.sendbird.android.auth.util.isSessionRelatedError
import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedAfterDnsException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdSessionRevokedException
import java.util.Timer

/**
 * In this file lazyCallNotAllowed is read only by toString; callReconnectionStated decides whether
 * onCreate notifies listeners that reconnection started.
 */
internal class ReconnectingState(
    val lazyCallNotAllowed: Boolean,
    private val callReconnectionStated: Boolean = true
) : SocketConnectionState {
    /**
     * Holds at most one pending retry, because scheduleReconnect cancels the previous Timer before
     * it creates a new one.
     */
    private var reconnectTimer: Timer? = null

    /**
     * Counts failed attempts since the last reset and drives both the retry delay and the give-up
     * check.
     */
    @VisibleForTesting
    internal var retryCount = 0

    /**
     * Each exit from this state flushes these with the resulting user and/or exception.
     */
    @VisibleForTesting
    internal val connectHandlers: MutableList<(AuthUser?, SendbirdException?) -> Unit> = ArrayList()

    /**
     * With local caching on, a failure that neither clears user data nor comes from a logout still
     * hands the cached currentUser to the handlers alongside the error. Otherwise they receive
     * null.
     */
    fun flushHandlers(context: ConnectionManagerContext, e: SendbirdException, isLogout: Boolean) {
        if (context.useLocalCache && !e.code.isClearUserDataErrorCode() && !isLogout) {
            connectHandlers.flush(context, context.currentUser, e)
        } else {
            connectHandlers.flush(context, null, e)
        }
    }

    /**
     * Every failure first closes the socket and stops the state timer, then counts the attempt.
     * For example, with maxRetryCount 3, the third failure makes retryCount 3 and the state gives
     * up. With -1 the limit becomes Int.MAX_VALUE, so in practice only a StopRetry reason ends the
     * retries.
     */
    fun handleConnectionFailure(context: ConnectionManagerContext, exception: SendbirdException, reason: StopRetry?) {
        Logger.dev("onConnectionFailed(stopRetry: $reason")

        context.wsStatCollector.onConnectionFailed(exception)
        context.tryDisconnect()
        context.stopStateTimer()

        // -1 means retrying without limit.
        val maxRetryCount = context.connectionConfig.maxRetryCount
            .let { if (it == -1) Int.MAX_VALUE else it }
        retryCount++

        if (retryCount >= maxRetryCount || reason != null) {
            val isLogout = reason is StopRetry.Logout
            // The state changes before listeners and handlers are told. A Logout reason leads to
            // LogoutState, and anything else leads to InternalDisconnectedState carrying the
            // exception.
            context.changeState(
                if (isLogout) LogoutState((reason as StopRetry.Logout).reason)
                else InternalDisconnectedState(cause = exception)
            )
            context.notifyReconnectionFailed()
            flushHandlers(context, exception, isLogout)
        } else {
            // Pending connect handlers stay queued for the outcome of the next retry.
            scheduleReconnect(context)
        }
    }

    /**
     * Calling this again replaces any pending attempt rather than adding a second one.
     */
    fun scheduleReconnect(context: ConnectionManagerContext) {
        val delay = context.connectionConfig.getRetryDelayMillis(retryCount)
        Logger.d("tryReconnect delay: $delay")
        reconnectTimer?.cancel()
        reconnectTimer = Timer().apply {
            schedule(TryReconnectTimerTask(delay, context, this@ReconnectingState), delay.toLong())
        }
    }

    /**
     * The first attempt is scheduled at once, and the state timer caps the whole reconnection at
     * totalConnectionTimeout; its expiry arrives as onStateTimedOut.
     */
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)

        if (callReconnectionStated) {
            context.notifyReconnectionStarted()
        }
        scheduleReconnect(context)

        val timeout = context.totalConnectionTimeout
        Logger.devt(PredefinedTag.CONNECTION, "reconnect timer start(delay: $timeout)")
        context.startStateTimer(timeout)
    }

    override fun onDestroy(context: ConnectionManagerContext) {
        super.onDestroy(context)

        // Both timers are cancelled so that neither a pending retry nor a timeout can act after
        // this state is left.
        reconnectTimer?.cancel()
        context.stopStateTimer()
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        super.onEnterBackgroundAfterBcDuration(context)

        context.wsStatCollector.onEnterBackground()
        context.changeState(InternalDisconnectedState())
        // Going to the background cancels reconnection outright, and waiting handlers get no user.
        connectHandlers.flush(context, null, SendbirdConnectionCanceledException("Moved to background when in ReconnectingState."))
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
    }

    override fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        super.onLogiReceived(context, command)

        context.wsStatCollector.onLogiReceived(command)

        when (command) {
            is LogiEventCommand.Succeeded -> {
                // The state switches before listeners and handlers hear of success, and the
                // handlers receive the user from the LOGI.
                context.changeState(ConnectedState(command))
                context.notifyReconnected()
                connectHandlers.flush(context, command.user, null)
            }
            is LogiEventCommand.Failed -> {
                if (command.exception.code.isSessionRelatedError()) {
                    // A session-related failure neither counts as a retry nor changes state.
                    // Handlers stay queued until onSessionRefreshed reschedules a retry or
                    // onSessionError gives up.
                    context.tryDisconnect()
                    context.stopStateTimer()
                    context.notifySessionRelatedError(command.exception)
                } else {
                    handleConnectionFailure(context, command.exception, null)
                }
            }
        }
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)

        // A restored network restarts the retries from the first delay.
        retryCount = 0
        scheduleReconnect(context)
    }

    override fun onNetworkDisconnected(context: ConnectionManagerContext) {
        super.onNetworkDisconnected(context)
    }

    override fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        super.onSessionError(context, e)

        // A session error always stops retrying and ends in InternalDisconnectedState.
        handleConnectionFailure(context, e, StopRetry.Disconnect)
    }

    override fun onSessionRefreshed(context: ConnectionManagerContext) {
        super.onSessionRefreshed(context)

        context.wsStatCollector.onSessionRefreshed()
        retryCount = 0
        scheduleReconnect(context)
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
    }

    override fun onStateTimedOut(context: ConnectionManagerContext) {
        super.onStateTimedOut(context)

        // A timeout counts as an ordinary failure, so another try is scheduled if retries remain.
        handleConnectionFailure(context, SendbirdException("WebSocket Connection failure [TIMEOUT]", 800190), null)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext, code: Int) {
        super.onWebSocketClosedUnexpectedly(context, code)

        handleConnectionFailure(context, SendbirdConnectionClosedException("onWebSocketClosedUnexpectedly() called when in ReconnectingState."), null)
    }

    override fun onWebSocketFailedUnexpectedly(
        context: ConnectionManagerContext,
        result: DnsLookUpResult?,
        e: SendbirdException
    ) {
        super.onWebSocketFailedUnexpectedly(context, result, e)

        // A failure that persists even after the fallback DNS gets its own exception type, so
        // callers can tell it apart.
        handleConnectionFailure(
            context,
            if (result == DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS) SendbirdConnectionClosedAfterDnsException("onWebSocketFailedUnexpectedly() called when in ReconnectingState.")
            else SendbirdConnectionClosedException("onWebSocketFailedUnexpectedly() called when in ReconnectingState."),
            null
        )
    }

    override fun onWebSocketOpened(context: ConnectionManagerContext, result: DnsLookUpResult?) {
        super.onWebSocketOpened(context, result)

        // An opened socket is only recorded here; the attempt completes when the LOGI arrives.
        context.wsStatCollector.onWebSocketOpened(result)
    }

    override fun reconnect(context: ConnectionManagerContext, isActiveCall: Boolean) {
        super.reconnect(context, isActiveCall)

        retryCount = 0
        scheduleReconnect(context)
    }

    override fun connect(
        context: ConnectionManagerContext,
        handler: (AuthUser?, SendbirdException?) -> Unit
    ) {
        super.connect(context, handler)

        // The handler waits for the outcome, and the retries restart with a fresh count.
        connectHandlers.add(handler)
        retryCount = 0
        scheduleReconnect(context)
    }

    override fun disconnect(
        context: ConnectionManagerContext,
        logoutReason: LogoutReason,
        handler: () -> Unit
    ) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")

        context.tryDisconnect()
        context.stopStateTimer()

        // A revoked session goes through the failure path with a Logout reason, so it ends in
        // LogoutState and the handlers receive null with the revocation error.
        if (logoutReason == LogoutReason.SESSION_TOKEN_REVOKED) {
            handleConnectionFailure(
                context,
                SendbirdSessionRevokedException("Revoked when trying to reconnect."),
                StopRetry.Logout(logoutReason)
            )
        } else {
            context.changeState(LogoutState(logoutReason))
            connectHandlers.flush(context, null, SendbirdConnectionCanceledException("disconnect() called when in ReconnectingState."))
        }
        // The caller's handler runs last, after the state has changed and the waiting handlers
        // have been flushed.
        context.runHandler { handler() }
    }

    override fun disconnectWebSocket(context: ConnectionManagerContext, handler: () -> Unit) {
        Logger.v("[$stateName] disconnectWebSocket(handler: $handler)")

        context.changeState(ExternalDisconnectedState)
        // Unlike a logout, this cancellation still passes the current user to the waiting
        // handlers.
        connectHandlers.flush(context, context.currentUser, SendbirdConnectionCanceledException("disconnectWebSocket() called when in ReconnectingState."))
        context.runHandler { handler() }
    }

    override fun toString(): String {
        return "$stateName(" +
                "lazyCallNotAllowed=" + lazyCallNotAllowed +
                ",callReconnectionStated=" + callReconnectionStated + ")"
    }

    /**
     * A Disconnect reason ends retrying in InternalDisconnectedState, while a Logout reason ends
     * it in LogoutState with its reason, which defaults to RECONNECTION_FAILED.
     */
    sealed class StopRetry {
        object Disconnect : StopRetry()
        class Logout(val reason: LogoutReason = LogoutReason.RECONNECTION_FAILED) : StopRetry()
    }
}
