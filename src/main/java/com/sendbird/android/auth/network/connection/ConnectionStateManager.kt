/*
 * Runs a websocket connection state machine for one user. Network changes, app lifecycle events,
 * websocket callbacks, timers and connect, disconnect and reconnect requests are each posted to a
 * single-thread event executor, which hands them to the current SocketConnectionState along with
 * this manager as its ConnectionManagerContext. States call back into changeState, the state
 * timer, tryConnect, tryReconnect, tryDisconnect and the notify methods. changeState swaps the
 * atomic state, runs the exit and entry hooks, and turns the transition into a ConnectionCommand
 * for the listener. Websocket callbacks are filtered by the id returned from the latest connect
 * call, and user handlers run on a second single-thread executor.
 */
package com.sendbird.android.auth.network.connection

import androidx.annotation.VisibleForTesting

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.SessionInterface
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Milliseconds
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.internal.utils.executeIfEnabled
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.ConnectingCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectingCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.state.ConnectedState
import com.sendbird.android.auth.network.connection.state.ConnectingState
import com.sendbird.android.auth.network.connection.state.ExternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.InitializedState
import com.sendbird.android.auth.network.connection.state.InternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.LogoutState
import com.sendbird.android.auth.network.connection.state.ReconnectingState
import com.sendbird.android.auth.network.connection.state.SocketConnectionState
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.auth.stat.WebSocketStatCollector
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.UserCacheDelegate
import com.sendbird.android.exception.SendbirdException

import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max

/**
 * Subscribes its websocket listener as soon as it is built, so destroy must be called to detach it
 * from wsClient.
 */
internal class ConnectionStateManager(
    private val authContext: SendbirdAuthContext,
    val userId: String,
    private val wsClient: WebSocketClient,
    override var connectionManagerData: ConnectionManagerData,
    override val wsStatCollector: WebSocketStatCollector,
    private val sessionInterface: SessionInterface,
    private val connectionStateEventListener: ConnectionStateEventListener,
    private val userCacheDelegate: UserCacheDelegate
) : ConnectionManagerContext {
    /**
     * Holds at most one state timeout; starting a new one stops the previous one first.
     */
    private var stateTimer: TimeoutScheduler? = null
    /**
     * Set by onEnterBackground and cancelled and cleared by onEnterForeground.
     */
    private var backgroundTimer: TimeoutScheduler? = null

    /**
     * Starts as InitializedState and is replaced only in changeState, but reconnect,
     * reconnectIfDisconnected and onEnterBackground also read it from the caller's thread.
     */
    val currentSocketState = AtomicReference<SocketConnectionState>(InitializedState)

    // Runs connection events and state transitions one at a time.
    private val eventExecutor =
        NamedExecutors.newSingleThreadExecutor("csm-e")

    /**
     * Runs the lambdas passed to runHandler, so a slow handler never holds up the state events
     * queued on eventExecutor.
     */
    private val handlerExecutor = NamedExecutors.newSingleThreadExecutor(
        "csm-he",
    )

    /**
     * Holds the id returned by the last tryConnect or tryReconnect; callbacks carrying any other
     * id come from a socket that has been replaced.
     */
    @VisibleForTesting
    var currentWebSocketId: String? = null

    @VisibleForTesting
    val webSocketClientEventListener: WebSocketClientEventListener = object : WebSocketClientEventListener {
        override fun onClosed(webSocketId: String, unexpectedly: Boolean, e: SendbirdException, code: Int) {
            // For example, after a reconnect opens a new socket, a late onClosed from the old
            // socket carries the old id and is dropped here.
            if (currentWebSocketId != webSocketId) {
                Logger.dev("onClosed() discarded because webSocketId is different. (current: $currentWebSocketId, triggered: $webSocketId)")
                return
            }

            // A close that is not flagged as unexpected is logged nowhere and never reaches the
            // state.
            if (unexpectedly) {
                eventExecutor.executeIfEnabled {
                    currentSocketState.get().onWebSocketClosedUnexpectedly(this@ConnectionStateManager, code)
                }
            }
        }

        override fun onError(
            webSocketId: String,
            unexpectedly: Boolean,
            dnsLookUpResult: DnsLookUpResult?,
            e: SendbirdException,
        ) {
            if (currentWebSocketId != webSocketId) {
                Logger.dev("onError() discarded because webSocketId is different. (current: $currentWebSocketId, triggered: $webSocketId)")
                return
            }

            if (unexpectedly) {
                eventExecutor.executeIfEnabled {
                    currentSocketState.get().onWebSocketFailedUnexpectedly(this@ConnectionStateManager, dnsLookUpResult, e)
                }
            }
        }

        override fun onMessage(webSocketId: String, payload: String) {
        }

        override fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?) {
            if (currentWebSocketId != webSocketId) {
                Logger.dev("onOpened() discarded because webSocketId is different. (current: $currentWebSocketId, triggered: $webSocketId)")
                return
            }

            eventExecutor.executeIfEnabled {
                currentSocketState.get().onWebSocketOpened(this@ConnectionStateManager, dnsLookUpResult)
            }
        }
    }

    fun onNetworkConnected() {
        eventExecutor.executeIfEnabled {
            // isActive is read when the task runs on the event thread, not when this method is
            // called.
            currentSocketState.get().onNetworkConnected(this, authContext.isActive)
        }
    }

    fun onNetworkDisconnected() {
        eventExecutor.executeIfEnabled {
            currentSocketState.get().onNetworkDisconnected(this)
        }
    }

    init {
        wsClient.subscribe(webSocketClientEventListener)
    }

    /**
     * Returns false and runs no hooks when the destination has the same stateName as the current
     * state. Otherwise the steps run in order: connection flag, old onDestroy, new onCreate,
     * command dispatch, then onStateDispatched.
     */
    override fun changeState(destination: SocketConnectionState): Boolean {
        val currentState = currentSocketState.get()
        Logger.d("changeState(current: $currentState, destination: $destination)")
        // Matching is by name, not by instance, so moving from one ConnectingState to another
        // ConnectingState is not a transition.
        if (currentState.stateName == destination.stateName) {
            return false
        }
        // Updated before the hooks run, so onCreate and the listener already see whether the new
        // state counts as connected.
        authContext.isWebSocketConnected = destination is ConnectedState
        // getAndSet hands back the previous state, and it is torn down before the destination's
        // onCreate runs.
        currentSocketState.getAndSet(destination).onDestroy(this)
        destination.onCreate(this)
        dispatchEvent(currentState, destination)
        destination.onStateDispatched(this)
        return true
    }

    @Synchronized
    internal fun connect(connectId: String, handler: (AuthUser?, SendbirdException?) -> Unit = { _, _ -> }) {
        eventExecutor.executeIfEnabled {
            currentSocketState.get().connect(this, handler)
        }
    }

    fun destroy() {
        Logger.dev("ConnectionStateManager destroy called")
        // Unsubscribing before disconnecting keeps this socket's close callbacks from reaching the
        // states.
        wsClient.unsubscribe(webSocketClientEventListener)
        wsClient.disconnect()
        // The handler executor is shut down as the last event task, so handlers posted by events
        // already queued still run.
        eventExecutor.executeIfEnabled {
            handlerExecutor.shutdown()
        }
        // Tasks already queued still run, including the one above that shuts down handlerExecutor.
        eventExecutor.shutdown()
    }

    internal fun disconnect(logoutReason: LogoutReason = LogoutReason.NORMAL, handler: () -> Unit = {}) {
        // Blocks the caller until the state's disconnect has run on the event thread. When
        // submitIfEnabled returns null there is nothing to wait for.
        val disconnectFuture = eventExecutor.submitIfEnabled { currentSocketState.get().disconnect(this, logoutReason, handler) }
        disconnectFuture?.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    internal fun disconnectWebSocket(handler: () -> Unit = {}) {
        eventExecutor.submitIfEnabled {
            tryDisconnect()
            handler()
        }?.get()
    }

    @VisibleForTesting
    internal fun dispatchEvent(currentState: SocketConnectionState, destinationState: SocketConnectionState) {
        val command: ConnectionCommand = when (destinationState) {
            is ConnectingState -> {
                ConnectingCommand(userId, connectionManagerData.authToken)
            }

            is ConnectedState -> {
                when (currentState) {
                    is ConnectingState -> ConnectedCommand(destinationState.logiEventCommand)
                    is ReconnectingState -> ReconnectedCommand(destinationState.logiEventCommand)
                    else -> return
                }
            }

            is InternalDisconnectedState -> InternalDisconnectedCommand(destinationState.cause)
            is ExternalDisconnectedState -> ExternalDisconnectedCommand
            is ReconnectingState -> ReconnectingCommand(destinationState.lazyCallNotAllowed)
            is LogoutState -> LogoutCommand(destinationState.reason)
            else -> return
        }

        connectionStateEventListener.onConnectionCommand(command)
    }

    override val connectionConfig: ConnectionConfig
        get() = authContext.connectionConfig
    override val currentUser: AuthUser?
        get() = authContext.currentUser
    override val hasSessionKey: Boolean
        get() = sessionInterface.hasSessionKey
    override val totalConnectionTimeout: Milliseconds
        get() = (authContext.authOptions.connectionTimeout + authContext.authOptions.wsResponseTimeoutSec).toMillis()
    override val useLocalCache: Boolean
        get() = authContext.useLocalCache
    override fun isNetworkAwarenessReconnection(): Boolean =
        authContext.isNetworkAwarenessReconnection

    override fun notifyConnected() {
        authContext.connectionHandlerBroadcaster.broadcast { it.onConnected(userId) }
    }

    override fun notifyDisconnected() {
        authContext.connectionHandlerBroadcaster.broadcast { it.onDisconnected(userId) }
    }

    override fun notifyReconnected() {
        authContext.connectionHandlerBroadcaster.broadcast { it.onReconnectSucceeded() }
    }

    override fun notifyReconnectionFailed() {
        authContext.connectionHandlerBroadcaster.broadcast { it.onReconnectFailed() }
    }

    override fun notifyReconnectionStarted() {
        authContext.connectionHandlerBroadcaster.broadcast { it.onReconnectStarted() }
    }

    override fun notifySessionRelatedError(e: SendbirdException) {
        // Only the error code is passed on to the session refresh.
        sessionInterface.refreshSession(e.code)
    }

    fun onEnterBackground() {
        // The pinger starts only if the socket is connected at the moment the app goes to
        // background.
        if (currentSocketState.get() is ConnectedState) {
            startPinger()
        }

        val currentConnectionConfig = connectionConfig
        // The state is told 500 before bcDuration ends. For example, a bcDuration of 3000
        // schedules a 2500 timer, and a bcDuration of 500 or less posts the event at once.
        val delay = currentConnectionConfig.bcDuration - 500L
        if (delay > 0) {
            val timer = TimeoutScheduler("csm-bcd", max(delay, 0L)) {
                eventExecutor.executeIfEnabled {
                    currentSocketState.get().onEnterBackgroundAfterBcDuration(this)
                }
            }
            backgroundTimer = timer
            timer.once()
        } else {
            eventExecutor.executeIfEnabled {
                currentSocketState.get().onEnterBackgroundAfterBcDuration(this)
            }
        }
    }

    fun onEnterForeground() {
        // Cancelling here stops a pending background callback from firing after the app has come
        // back.
        backgroundTimer?.stop(true)
        backgroundTimer = null
        eventExecutor.executeIfEnabled {
            currentSocketState.get().onEnterForeground(this)
        }
    }

    fun onLogiReceived(command: LogiEventCommand) {
        eventExecutor.executeIfEnabled {
            currentSocketState.get().onLogiReceived(this, command)
        }
    }

    fun onSessionRefreshed() {
        // The future is not awaited, so the caller does not wait for the state to handle the
        // refresh.
        eventExecutor.submitIfEnabled { currentSocketState.get().onSessionRefreshed(this) }
    }

    fun onSessionRefreshError(e: SendbirdException) {
        Logger.e("csm onSessionRefreshError: $e")
        eventExecutor.submitIfEnabled { currentSocketState.get().onSessionError(this, e) }
    }

    /**
     * Returns true when a reconnect was queued, not when it succeeded. The check uses the state at
     * call time, while the queued task acts on whatever state is current when it runs. The when
     * has no else branch, so every new state type needs an entry here.
     */
    fun reconnect(fromPublic: Boolean): Boolean {
        val currentState = currentSocketState.get()
        val reconnectAllowed = when (currentState) {
            is ConnectingState -> currentState.allowReconnection
            is InternalDisconnectedState -> true
            is ExternalDisconnectedState -> true
            is InitializedState, is LogoutState -> false
            is ConnectedState, is ReconnectingState -> true
        }
        Logger.dev("fromPublic: $fromPublic, reconnectAllowed=$reconnectAllowed, currentState=$currentState")
        if (!reconnectAllowed) return false
        eventExecutor.executeIfEnabled {
            currentSocketState.get().reconnect(this, fromPublic)
        }
        return true
    }

    internal fun reconnectIfDisconnected() {
        Logger.dev("reconnectIfDisconnected() state: ${currentSocketState.get()}")
        // Only an internal disconnect triggers this, and it is treated as a non-public reconnect.
        if (currentSocketState.get() is InternalDisconnectedState) {
            eventExecutor.executeIfEnabled {
                currentSocketState.get().reconnect(this, false)
            }
        }
    }

    override fun runHandler(lambda: () -> Unit) {
        handlerExecutor.execute {
            // Runs the lambda on handlerExecutor, in submission order.
            lambda()
        }
    }

    override fun setLogiCommandSucceeded(command: LogiEventCommand.Succeeded) {
        // Stores the login info from a successful LOGI so that setUserInfoFromCache can restore
        // the user later.
        userCacheDelegate.saveLoginInfo(command.loginInfo)
    }

    override fun setUserInfoFromCache(): Boolean = userCacheDelegate.setUserInfoFromCache()

    override fun startPinger() {
        wsClient.startPinger()
    }

    override fun startStateTimer(delay: Milliseconds) {
        Logger.dev("[${currentSocketState.get().stateName}] startStateTimer(delay: $delay)")
        // The callback targets the state that is current when it fires, not the one that started
        // the timer.
        stateTimer?.stop(true)
        val timer = TimeoutScheduler("csm-sst", delay.value) {
            eventExecutor.executeIfEnabled {
                currentSocketState.get().onStateTimedOut(this)
            }
        }
        stateTimer = timer
        timer.once()
    }

    override fun stopStateTimer() {
        Logger.dev("[${currentSocketState.get().stateName}] stopStateTimer()")
        stateTimer?.stop(true)
        stateTimer = null
    }

    @Throws(SendbirdException::class)
    override fun tryConnect() {
        Logger.d("tryConnect. wsClient: ${wsClient::class}")
        // Connects with the user id and auth token (the Left side); the returned id becomes the
        // filter for listener callbacks.
        currentWebSocketId = wsClient.connect(
            Either.Left(Pair(userId, connectionManagerData.authToken)),
            connectionManagerData.wsHostUrl
        )
        Logger.dev("tryConnect. currentWebsSocketId: $currentWebSocketId")
    }

    override fun tryDisconnect() {
        Logger.d("tryDisconnect")
        wsClient.disconnect()
    }

    @Throws(SendbirdException::class)
    override fun tryReconnect() {
        val sessionKey = sessionInterface.sessionKey
        Logger.d("tryReconnect. hasSessionKey: ${!sessionKey.isNullOrEmpty()}.")
        // Throws error 800110 on a null or empty session key before the socket is touched, so
        // currentWebSocketId stays as it was.
        if (sessionKey.isNullOrEmpty()) throw SendbirdException("Can't reconnect() without a session key. Try connect() first.", 800110)
        // Reconnects with the session key alone (the Right side) and replaces the socket id that
        // callbacks are filtered against.
        currentWebSocketId = wsClient.connect(
            Either.Right(sessionKey),
            connectionManagerData.wsHostUrl
        )
    }
}
