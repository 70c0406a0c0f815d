/*
 * Routes this auth session's traffic and keeps it in step with connection and authentication
 * state. HTTP requests run on a five-thread pool, WebSocket commands run on one ordered thread,
 * and connect or authenticate tasks run on a cancelable thread that disconnect empties first.
 * Commands from the optional ConnectionStateManager reach connectionStateEventListener, while
 * API-only authentication goes through handleAuthenticationCommand. Both paths update the session
 * manager, open or close the two CommandQueues, reset lazyCallNotAllowed and then notify
 * requestQueueEventListener. Blocking and async API sends end in sendApiRequest, which checks for
 * mock failures, waits for the API queue, rejects logged-out calls and retries after a session
 * refresh.
 */
package com.sendbird.android.auth.network

import com.google.gson.JsonObject
import com.sendbird.android.auth.AuthConnectionState
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.handler.AuthSessionHandler
import com.sendbird.android.auth.handler.InternalSessionHandler
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.internal.utils.toWsHostUrl
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.client.CommandRouter
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.api.DummyRequest
import com.sendbird.android.auth.network.commands.api.auth.AuthenticateRequest
import com.sendbird.android.auth.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticationCommand
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.ConnectingCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectingCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerData
import com.sendbird.android.auth.network.connection.ConnectionStateEventListener
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.connection.state.ConnectedState
import com.sendbird.android.auth.network.connection.state.ConnectingState
import com.sendbird.android.auth.network.connection.state.ExternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.InitializedState
import com.sendbird.android.auth.network.connection.state.InternalDisconnectedState
import com.sendbird.android.auth.network.connection.state.LogoutState
import com.sendbird.android.auth.network.connection.state.ReconnectingState
import com.sendbird.android.auth.network.session.SessionManagerImpl
import com.sendbird.android.auth.network.session.SessionRefreshError
import com.sendbird.android.auth.network.session.SessionRefreshResult
import com.sendbird.android.auth.network.session.SessionRefreshed
import com.sendbird.android.auth.network.session.SessionRevoked
import com.sendbird.android.auth.network.ws.ConnectRequestUrlParams
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.pref.AppLifecyclePrefs
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.WebSocketStatCollectorImpl
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.UserCacheDelegate
import com.sendbird.android.auth.util.isClearUserDataErrorCode
import com.sendbird.android.auth.util.isSessionRelatedError
import com.sendbird.android.auth.util.autoResendableErrorCodes
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Future

import kotlin.NoWhenBranchMatchedException
import kotlin.Pair

import unnamed.AuthenticateTask
import unnamed.ChatCallTask
import unnamed.CommandRouterFactory
import unnamed.CommandSendTask
import unnamed.ConnectCallable
import unnamed.NullableActionRunner
import unnamed.SendbirdTaskCallable
import unnamed.TaskCallable

/**
 * Both command queues default to new CommandQueue instances built from the same context, so tests
 * or callers can pass their own.
 */
internal class RequestQueueImpl(
    val context: SendbirdAuthContext,
    val apiClient: ApiClient,
    val webSocketClient: WebSocketClient,
    private val statCollectorManager: StatCollectorManager,
    internal val wsCommandQueue: CommandQueue = CommandQueue(context),
    private val apiCommandQueue: CommandQueue = CommandQueue(context),
    private val requestQueueEventListener: RequestQueueEventListener,
    private val userCacheDelegate: UserCacheDelegate
) : RequestQueue {

    /**
     * Null means API-only mode, which is exactly what isUsingWebSocket reports; it is set from
     * outside through setConnectionStateManager and cleared again in handleLogout.
     */
    private var connectionStateManager: ConnectionStateManager? = null
    /**
     * Built on first use by CommandRouterFactory, which receives this queue.
     */
    val commandRouter: CommandRouter by lazy(CommandRouterFactory(this))
    private val sessionManager: SessionManagerImpl = SessionManagerImpl(context)

    /**
     * Up to five API requests, fallbacks and dummy requests can run at the same time on this pool.
     */
    private val apiTaskExecutor = NamedExecutors.newFixedThreadPool(5, "rq-at")
    /**
     * A single thread keeps WebSocket commands in the order send(lazy, command, ...) received
     * them.
     */
    private val wsTaskExecutor = NamedExecutors.newSingleThreadExecutor("rq-wt")
    /**
     * Connect and authenticate tasks go here so disconnect can drop every pending one with
     * cancelAll before it changes state.
     */
    private val cancelableExecutor = NamedExecutors.newCancelableSingleThreadExecutor("scm-ce")

    /**
     * Ids of requests sent over HTTP, whether directly or as a WebSocket fallback, so
     * isApiRequestedRequestId can recognise them; it is a concurrent set because several threads
     * add to it, and it is emptied only by a LogoutCommand.
     */
    val requestIdSet = CopyOnWriteArraySet<String>()
    /**
     * Copied from a ReconnectingCommand; every authenticated, disconnected, logout or API-auth
     * result sets it back to false.
     */
    internal var lazyCallNotAllowed = false

    /**
     * Feeds session-manager events back into the connection flow; init installs it as the session
     * manager's internal handler.
     */
    private val sessionHandler = object : InternalSessionHandler {
        override fun onSessionClosed(disconnectHandler: () -> Unit) {
            Logger.d("onSessionClosed()")
            // A closed session ends in a full disconnect with SESSION_TOKEN_REVOKED, and the
            // caller's handler runs once that disconnect completes.
            disconnect(LogoutReason.SESSION_TOKEN_REVOKED, disconnectHandler)
        }

        override fun onSessionError(e: SendbirdException) {
            Logger.d("onSessionError(e: $e)")
            // In API-only mode there is no manager, so refresh errors and successes stop here and
            // nothing is forwarded.
            connectionStateManager?.onSessionRefreshError(e)
        }

        override fun onSessionRefreshed() {
            Logger.d("onSessionRefreshed()")
            connectionStateManager?.onSessionRefreshed()
        }
    }
    /**
     * Handed to each ConnectionStateManager by createConnectionStateManager; authenticateByApi and
     * deAuthenticateBlocking also call it directly to inject a LogoutCommand.
     */
    private val connectionStateEventListener = object : ConnectionStateEventListener {
        override fun onConnectionCommand(command: ConnectionCommand) {
            // The session manager sees each command before the queue flags change and before the
            // outer listener is told.
            sessionManager.onCommand(command)

            when (command) {
                is ConnectingCommand -> {
                    sendDummyRequest()
                }
                is AuthenticatedCommand -> {
                    // Only Connected and Reconnected open the WebSocket queue; any other
                    // authenticated command opens just the API queue.
                    if (command is ConnectedCommand || command is ReconnectedCommand) {
                        wsCommandQueue.live = true
                    }
                    apiCommandQueue.live = true
                    lazyCallNotAllowed = false
                }
                is InternalDisconnectedCommand, ExternalDisconnectedCommand,
                is LogoutCommand -> {
                    // Any disconnect or logout reopens both queues, so waiting requests are no
                    // longer held by a closed queue; if the user is gone, they then fail at the
                    // session-key check in sendApiRequest.
                    wsCommandQueue.live = true
                    apiCommandQueue.live = true
                    lazyCallNotAllowed = false

                    // Logout runs in this order: drop the tracked request ids, flush pending
                    // socket commands, close the router, then handleLogout, which destroys the
                    // manager and disconnects the router once more.
                    if (command is LogoutCommand) {
                        requestIdSet.clear()
                        wsCommandQueue.flush()
                        commandRouter.disconnect()
                        handleLogout()
                    }
                }
                is AuthenticatingCommand -> {
                    // The API queue stays closed until an authenticated, failed or disconnected
                    // command reopens it, so requests that wait until connected hold back during
                    // authentication.
                    apiCommandQueue.live = false
                }
                is ReconnectingCommand -> {
                    apiCommandQueue.live = true
                    lazyCallNotAllowed = command.lazyCallNotAllowed
                    // While reconnecting, API calls keep flowing, but the router's existing
                    // connections are evicted.
                    commandRouter.evictAllConnections()
                }
            }
            // The outer listener is told last, so it already sees the updated queue flags and, for
            // a logout, the cleared user.
            requestQueueEventListener.onConnectionCommand(command)
        }
    }

    init {
        // The API queue starts open, so requests that wait until connected do not block before any
        // connection or authentication has started.
        apiCommandQueue.live = true
        getSessionManager().internalSessionHandler = sessionHandler
    }

    override fun getConnectionStateManager(): ConnectionStateManager? {
        return connectionStateManager
    }

    fun setConnectionStateManager(connectionStateManager: ConnectionStateManager?) {
        this.connectionStateManager = connectionStateManager
    }

    override fun getConnectionStateManagerUserId(): String? {
        return connectionStateManager?.userId
    }

    /**
     * Logi events go to the manager and are dropped when there is none, session-expired commands
     * go to the session manager, and every command is then forwarded to the outer listener.
     */
    fun onCommand(command: Command) {
        when (command) {
            is LogiEventCommand -> connectionStateManager?.onLogiReceived(command)
            is SessionExpiredCommand -> getSessionManager().onCommand(command)
        }
        requestQueueEventListener.onCommand(command)
    }

    override fun addCommandFactory(commandFactory: CommandFactory) {
        // Factories are keyed by identifier, so adding a second factory with the same identifier
        // replaces the first.
        commandRouter.commandFactories[commandFactory.identifier] = commandFactory
    }

    @Throws(SendbirdException::class)
    fun login(userId: String, authToken: String?): LoginInfo {
        val request = AuthenticateRequest(
            userId,
            context.appId,
            authToken,
            context.useSessionExpiration,
            context.useLocalCache,
            ConnectRequestUrlParams.additionalData,
            AppLifecyclePrefs.getLong("KEY_CURRENT_APP_CONFIG_TS") ?: 0L
        )
        return when (val response = sendOnCurrentThread(request)) {
            is Response.Success -> LoginInfo(context, response.value.asJsonObject)
            is Response.Failure -> throw response.e
        }
    }

    override fun authenticate(
        userId: String,
        authToken: String?,
        apiHost: String?,
        userFromCache: AuthUser?,
        handler: ((user: AuthUser?, e: SendbirdException?) -> Unit)?
    ) {
        Logger.d(">> authenticate() userId=$userId")
        Logger.dev("++ session services=${getSessionManager().getSession()?.services}")
        // Returns at once; the work runs later on the cancelable executor, so a disconnect issued
        // before it starts can cancel it.
        val runnable = AuthenticateTask(this, apiHost, userFromCache, userId, authToken, handler)
        cancelableExecutor.submitIfEnabled(runnable)
    }

    fun authenticateByApi(
        userId: String,
        authToken: String?,
        handler: ((user: AuthUser?, e: SendbirdException?) -> Unit)?
    ) {
        // Runs synchronously: first report authenticating, then log in, then report authenticated.
        // The handler is invoked once at the end on this thread, with either the user or an
        // exception.
        val result: Pair<AuthUser?, SendbirdException?> = try {
            handleAuthenticationCommand(AuthenticatingByApiCommand(userId, authToken))
            val loginInfo = login(userId, authToken)
            handleAuthenticationCommand(
                AuthenticatedByApiCommand(
                    loginInfo.newKey ?: loginInfo.sessionKey,
                    loginInfo.services,
                    loginInfo
                )
            )
            loginInfo.user to null
        } catch (e: SendbirdException) {
            // Example: with no session key, the user is logged out with reason NORMAL and null is
            // returned. With a key, local cache on, a non-clearing error code and a cached user
            // that loads, that cached user is returned together with the error. A clearing code
            // causes a LOGI_EXCEPTION logout. In every other case the user stays null and nothing
            // is logged out.
            var user: AuthUser? = null
            val useLocalCache = context.useLocalCache
            handleAuthenticationCommand(AuthApiFailedCommand(e))
            if (!getSessionManager().hasSessionKey) {
                connectionStateEventListener.onConnectionCommand(LogoutCommand(LogoutReason.NORMAL))
            } else if (useLocalCache && !e.code.isClearUserDataErrorCode() && userCacheDelegate.setUserInfoFromCache()) {
                // fall back to the cached user while the session key is still valid
                user = context.currentUser
            } else if (e.code.isClearUserDataErrorCode()) {
                connectionStateEventListener.onConnectionCommand(LogoutCommand(LogoutReason.LOGI_EXCEPTION))
            }
            Logger.d("++ report authenticate failed with current user, user=$user, e=$e")
            user to e
        } catch (e: Throwable) {
            Logger.d("++ report authenticate failed: $e")
            // Non-Sendbird failures are wrapped so the handler always receives a
            // SendbirdException; the logout happens only when no session key is left, and the user
            // is always null.
            val exception = SendbirdException(e)
            handleAuthenticationCommand(AuthApiFailedCommand(exception))
            if (!getSessionManager().hasSessionKey) {
                connectionStateEventListener.onConnectionCommand(LogoutCommand(LogoutReason.NORMAL))
            }
            null to exception
        }
        val (authUser, exception) = result
        handler?.invoke(authUser, exception)
    }

    override fun connect(
        userId: String,
        authToken: String?,
        apiHost: String?,
        wsHost: String?,
        userFromCache: AuthUser?,
        connectId: String,
        handleLogout: () -> Unit,
        handler: ((user: AuthUser?, e: SendbirdException?) -> Unit)?
    ) {
        // Like authenticate, this only queues the work on the cancelable executor and returns
        // without waiting.
        val callable = ConnectCallable(
            this,
            apiHost,
            connectId,
            userId,
            userFromCache,
            handleLogout,
            authToken,
            wsHost,
            handler
        )
        cancelableExecutor.submitIfEnabled(callable)
    }

    override fun disconnect(reason: LogoutReason, handler: (() -> Unit)?) {
        // Pending connect and authenticate tasks are cancelled before the logout, so a queued
        // connect cannot run after it.
        cancelableExecutor.cancelAll(true)

        val manager = connectionStateManager
        Logger.dev("Disconnect - connectionStateManager exists:${manager != null}")
        // With a manager, the manager performs the disconnect and invokes the handler; without
        // one, the logout runs on this thread and the handler is called right after it.
        if (manager != null) {
            val action = NullableActionRunner(handler)
            manager.disconnect(reason, action)
        } else {
            deAuthenticateBlocking(reason)
            handler?.invoke()
        }
    }

    /**
     * Unlike disconnect, this neither cancels pending tasks nor logs out; without a manager the
     * handler is called at once.
     */
    override fun disconnectWebSocket(handler: (() -> Unit)?) {
        val manager = connectionStateManager
        Logger.dev("DisconnectWebSocket - connectionStateManager exists:${manager != null}")
        if (manager != null) {
            val action = NullableActionRunner(handler)
            manager.disconnectWebSocket(action)
        } else {
            handler?.invoke()
        }
    }

    override fun reconnect(): Boolean {
        // Returns false when there is no manager to reconnect.
        return connectionStateManager?.reconnect(true) ?: false
    }

    override fun onEnterBackground() {
        // Because the inner call is null-safe, the event reaches a manager only when one exists,
        // whatever the logged-out flag says.
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onEnterBackground()
        }
    }

    override fun onEnterForeground() {
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onEnterForeground()
        }
    }

    override fun onNetworkConnected() {
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onNetworkConnected()
        }
    }

    override fun onNetworkDisconnected() {
        if (!context.isLoggedOut || connectionStateManager != null) {
            connectionStateManager?.onNetworkDisconnected()
        }
    }

    override fun send(request: ApiRequest, requestId: String?): Future<Response<JsonObject>> {
        Logger.dev("send(request: $request). requestId: $requestId")
        // The request id is registered before the task is queued, so isApiRequestedRequestId is
        // already true while the task runs.
        reconnectIfDisconnected()
        if (requestId != null) {
            requestIdSet.add(requestId)
            Logger.dev("add requestId: %s", requestId)
        }
        val task = TaskCallable(this, request, requestId, 14)
        // Unlike the callback overload, this uses plain submit and hands the caller the Future to
        // wait on.
        return apiTaskExecutor.submit(task) as Future<Response<JsonObject>>
    }

    override fun send(
        request: ApiRequest,
        requestId: String?,
        responseHandler: ResponseHandler<JsonObject>?
    ) {
        Logger.dev("Request: ${request.url} (request: $request). requestId: $requestId")
        reconnectIfDisconnected()

        if (requestId != null) {
            requestIdSet.add(requestId)
            Logger.dev("add requestId: %s", requestId)
        }
        // The result is delivered to responseHandler by the task instead of being returned.
        val task = SendbirdTaskCallable(3, this, request, responseHandler, requestId)
        apiTaskExecutor.submitIfEnabled(task)
    }

    override fun send(
        lazy: Boolean,
        command: SendSBCommand,
        responseHandler: ResponseHandler<ReceiveSBCommand>?
    ) {
        Logger.dev("Send: ${command.commandType}${command.payload} (lazy: $lazy)")
        // Socket sends skip the reconnect check and request-id tracking; the single thread
        // preserves their order.
        wsTaskExecutor.execute(CommandSendTask(this, lazy, responseHandler, command))
    }

    override fun isApiRequestedRequestId(requestId: String): Boolean {
        return requestIdSet.contains(requestId)
    }

    override fun setSessionHandler(sessionHandler: AuthSessionHandler?) {
        getSessionManager().sessionHandler = sessionHandler
    }

    /**
     * Runs on the caller's thread without a reconnect attempt and without tracking a request id.
     */
    override fun sendOnCurrentThread(request: ApiRequest): Response<JsonObject> {
        return sendApiRequest(request)
    }

    override fun cancelRequest(requestId: String): Boolean {
        return commandRouter.cancelRequest(requestId)
    }

    override fun getConnectionState(): AuthConnectionState {
        // With no manager the state is reported as CLOSED.
        return when (connectionStateManager?.currentSocketState?.get()) {
            is ConnectedState -> AuthConnectionState.OPEN
            is ReconnectingState, is ConnectingState -> AuthConnectionState.CONNECTING
            is InitializedState, is InternalDisconnectedState, is ExternalDisconnectedState, is LogoutState, null -> AuthConnectionState.CLOSED
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun isUsingWebSocket() = connectionStateManager != null

    override fun isFeedSession(): Boolean {
        return sessionManager.isFeedSession()
    }

    override fun getSessionManager(): SessionManagerImpl {
        return sessionManager
    }

    fun reconnectIfDisconnected() {
        Logger.dev("++ reconnectIfDisconnected(), isAvailableWebSocket=${getSessionManager().useWebSocket}")
        // Reconnects only if the session uses the WebSocket, still holds a session key and the
        // context is active; without a manager this does nothing.
        if (getSessionManager().useWebSocket && getSessionManager().hasSessionKey && context.isActive) {
            connectionStateManager?.reconnectIfDisconnected()
        }
    }

    fun sendDummyRequest() {
        Logger.d("sendDummyRequest() useLocalCache: ${context.useLocalCache}")
        // These requests are sent and forgotten, with no id and no handler; a second, back-sync
        // request is added only when local cache is on.
        send(DummyRequest(OkHttpType.DEFAULT), null)
        if (context.useLocalCache) {
            send(DummyRequest(OkHttpType.BACK_SYNC), null)
        }
    }

    /**
     * Send request using an instance of ApiRequest.
     */
    fun sendApiRequest(request: ApiRequest): Response<JsonObject> {
        Logger.d("sendApiRequest. isSessionKeyRequired: ${request.isSessionKeyRequired}, hasSessionKey: ${getSessionManager().hasSessionKey}")
        // The mock check comes before the wait, so mocked failures return at once even while the
        // API queue is closed.
        if (context.mockAPIFailure || request.url == context.mockAPIFailureEndpoint) {
            val e = SendbirdNetworkException("Mock internet failure when sending a request. (${request.url})")
            Logger.w(e.message)
            return Response.Failure(e)
        }

        if (request.waitUntilConnected) {
            apiCommandQueue.awaitUntilLive(true)
        }

        // Rejected only when a key is required, there is no current key, and either no Session-Key
        // header was given or no key is saved. Example: a custom Session-Key header plus a saved
        // key lets the request through without a current key.
        if (request.isSessionKeyRequired && !getSessionManager().hasSessionKey && (request.customHeader["Session-Key"] == null || !getSessionManager().hasSavedSessionKey)) {
            val e = SendbirdConnectionRequiredException("Can't send a request (${request.url}) when the user is logged out.")
            Logger.w(e.message)
            return Response.Failure(e)
        }

        try {
            return Response.Success(commandRouter.send(request, getSessionManager().sessionKey))
        } catch (e: SendbirdException) {
            Logger.dev("api exception: $e")
            // Only requests that both need a key and allow auto refresh, and that failed with a
            // session-related code, try a refresh; everything else fails with the original error.
            if (request.autoRefreshSession && request.isSessionKeyRequired) {
                if (!e.code.isSessionRelatedError()) return Response.Failure(e)

                val sessionRefreshResult: SessionRefreshResult? = try {
                    // get() blocks until the refresh ends. A null future gives a null result and
                    // the original error; an exception from get becomes a SessionRefreshError with
                    // a fixed code.
                    getSessionManager().refreshSession(e.code)?.get()
                } catch (ex: Exception) {
                    Logger.d("handleSessionRefresh().get() error: $ex")
                    SessionRefreshError(SendbirdException(ex, 800502))
                }
                Logger.w("Session key refreshed: $sessionRefreshResult")
                return when (sessionRefreshResult) {
                    null -> Response.Failure(e)
                    is SessionRefreshed -> {
                        Logger.d("Session key has been changed. Request api again")
                        // The whole request is sent again with the new key and passes every check
                        // once more; another session error can start another refresh.
                        sendApiRequest(request)
                    }
                    is SessionRevoked -> Response.Failure(sessionRefreshResult.error)
                    is SessionRefreshError -> Response.Failure(sessionRefreshResult.error)
                }
            }
            return Response.Failure(e)
        }
    }

    fun sendFallback(
        e: SendbirdException,
        command: SendSBCommand,
        handler: ResponseHandler<ReceiveSBCommand>?
    ) {
        Logger.dev("sendFallback. command: [${command.commandType}], fallback: ${command.fallbackApiHandler}, cause: $e")
        val fallbackApiHandler = command.fallbackApiHandler
        // A failed WebSocket command is retried over HTTP only when it has a fallback handler and
        // its error code is auto-resendable; otherwise the handler gets the failure directly.
        if (fallbackApiHandler != null && e.code in autoResendableErrorCodes) {
            val requestId = command.requestId
            // The fallback's id is tracked like any other HTTP request id, so
            // isApiRequestedRequestId also matches it.
            requestIdSet.add(requestId)
            Logger.dev("add requestId: %s", requestId)
            apiTaskExecutor.submitIfEnabled(
                ChatCallTask(
                    fallbackApiHandler,
                    handler,
                    e,
                    this,
                    command
                )
            )
        } else {
            handler?.onResult(Response.Failure(e))
        }
    }

    /**
     * This is the API-only counterpart of connectionStateEventListener: the session manager is
     * updated first, then the queue flags, then the outer listener.
     */
    fun handleAuthenticationCommand(command: AuthenticationCommand) {
        getSessionManager().onCommand(command)

        when (command) {
            is AuthenticatingCommand -> {
                apiCommandQueue.live = false
                sendDummyRequest()
            }
            is AuthenticatedByApiCommand -> {
                val loginInfo = command.loginInfo
                // The login info is saved before the API queue reopens, so requests released by
                // the reopening already see the new user data.
                userCacheDelegate.saveLoginInfo(loginInfo)
                apiCommandQueue.live = true
                lazyCallNotAllowed = false
            }
            is AuthApiFailedCommand -> {
                // A failed authentication reopens both queues so nothing stays blocked on them.
                wsCommandQueue.live = true
                apiCommandQueue.live = true
                lazyCallNotAllowed = false
            }
        }
        requestQueueEventListener.onAuthenticationCommand(command)
    }

    fun deAuthenticateBlocking(reason: LogoutReason) {
        val hasSessionKey = getSessionManager().hasSessionKey
        val hasSavedSessionKey = getSessionManager().hasSavedSessionKey
        Logger.d(">> deAuthenticateBlocking(), reason: $reason, hasSessionKey=$hasSessionKey hasSavedSessionKey=$hasSavedSessionKey, currentUser=${context.currentUser == null}")

        // Nothing happens when there is no current key, no saved key and no current user;
        // otherwise the logout runs synchronously on the caller's thread through the listener.
        if (!hasSessionKey && !hasSavedSessionKey && context.currentUser == null) return
        connectionStateEventListener.onConnectionCommand(LogoutCommand(reason))
    }

    fun createConnectionStateManager(
        userId: String,
        authToken: String?,
        wsHost: String?
    ): ConnectionStateManager {
        // The host is resolved with the app id, and each manager gets a new stat collector and the
        // shared session manager and listener. The caller must still install the manager with
        // setConnectionStateManager.
        val wsHostUrl = wsHost.toWsHostUrl(context.appId)
        val data = ConnectionManagerData(authToken, wsHostUrl)
        val statCollector = WebSocketStatCollectorImpl(statCollectorManager)
        return ConnectionStateManager(
            context,
            userId,
            webSocketClient,
            data,
            statCollector,
            getSessionManager(),
            connectionStateEventListener,
            userCacheDelegate
        )
    }

    fun handleLogout() {
        // Clears the context's key and current user, destroys and forgets the manager, and closes
        // the router; after this the queue behaves as in API-only mode.
        Logger.d("handleLogout()")
        context.eKey = ""
        context.currentUser = null

        if (connectionStateManager != null) {
            connectionStateManager?.destroy()
            connectionStateManager = null
        }
        commandRouter.disconnect()
    }
}
