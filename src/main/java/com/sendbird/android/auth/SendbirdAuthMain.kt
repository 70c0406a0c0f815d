package com.sendbird.android.auth

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.auth.handler.AuthConnectionHandler
import com.sendbird.android.auth.handler.AuthSessionHandler
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.ExtensionFrom
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.RequestQueueEventListener
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.auth.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticationCommand
import com.sendbird.android.auth.network.commands.internal.ConnectedCommand
import com.sendbird.android.auth.network.commands.internal.ConnectingCommand
import com.sendbird.android.auth.network.commands.internal.ConnectionCommand
import com.sendbird.android.auth.network.commands.internal.CurrentUserUpdateCommand
import com.sendbird.android.auth.network.commands.internal.EnterBackgroundCommand
import com.sendbird.android.auth.network.commands.internal.EnterForegroundCommand
import com.sendbird.android.auth.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.internal.NetworkConnectedCommand
import com.sendbird.android.auth.network.commands.internal.NetworkDisconnectedCommand
import com.sendbird.android.auth.network.commands.internal.ReconnectedCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveUnreadCountCommand
import com.sendbird.android.auth.network.commands.ws.UserEventCommand
import com.sendbird.android.auth.network.connection.ConnectionConfig
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.sb.SbSdkUserAgent
import com.sendbird.android.auth.stat.LocalCacheStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatConfigType
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.CurrentUserManager
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import unnamed.ActionRunner
import unnamed.ApiClientFactory
import unnamed.NoOpAction
import unnamed.NoOpAction3
import unnamed.RequestQueueFactory
import unnamed.SendbirdCommandForwarder
import unnamed.StatCollectorFactory
import unnamed.WebSocketClientSupplier

/**
 * An entry point of Auth SDK.
 */
internal class SendbirdAuthMain(
    initParams: SendbirdAuthInitParams,
    private val applicationStateHandler: ApplicationStateHandler,
    private val networkReceiver: NetworkReceiver,
    requestQueueProvider: RequestQueueProvider,
    apiClientProvider: ApiClientProvider,
    webSocketClientProvider: WebSocketClientProvider,
    val eventDispatcher: EventDispatcher = EventDispatcher(),
    internal val context: SendbirdAuthContext = SendbirdAuthContext(
        applicationContext = initParams.context.applicationContext,
        appId = initParams.appId,
        appVersion = initParams.appVersion,
        useLocalCache = initParams.useLocalCache,
        useDnsFallback = initParams.useDnsFallback,
        networkReceiver = networkReceiver,
        isActive = applicationStateHandler.isActive(),
        mainSdkInfo = initParams.mainSdkInfo,
        connectionHandlerBroadcaster = Broadcaster()
    )
) : NetworkReceiverListener, ApplicationStateListener, RequestQueueEventListener {
    /**
     * Lazy holders delay building these clients until first use. Each factory receives this
     * instance, so building one during construction runs against a partly initialized object. Of
     * these, only the request queue and stat collector are forced in init.
     */
    internal val apiClient = lazy(ApiClientFactory(apiClientProvider, this@SendbirdAuthMain, initParams))

    /**
     * The default does nothing. It runs last in destroy(), after every subscription here has been
     * removed.
     */
    internal var onDestroy: () -> Unit = NoOpAction3.INSTANCE

    private val webSocketClient = lazy(WebSocketClientSupplier(webSocketClientProvider, this))

    private val requestQueue = lazy(RequestQueueFactory(requestQueueProvider, this))

    private val statsCollectorManager = lazy(StatCollectorFactory(this))

    /**
     * Gets the [CurrentUserManager].
     */
    val currentUserManager = CurrentUserManager(
        applicationContext = initParams.context,
        context = context,
        commandListener = SendbirdCommandForwarder(this)
    )

    /**
     * Adds a [CommandFactory].
     *
     * @param commandFactory The factory class that creates WebSocket events.
     */
    fun addCommandFactory(commandFactory: CommandFactory) {
        requestQueue.value.addCommandFactory(commandFactory)
    }

    /**
     * Adds the [AuthConnectionHandler] with the specified ID.
     *
     * @param identifier The identifier for the [AuthConnectionHandler] to be added.
     * @param handler    The [AuthConnectionHandler] to be added.
     */
    fun addConnectionHandler(identifier: String, handler: AuthConnectionHandler, isInternal: Boolean) {
        // Empty identifiers are ignored silently, so no handler can be registered under "".
        if (identifier.isEmpty()) {
            return
        }
        context.connectionHandlerBroadcaster.subscribe(identifier, handler, isInternal)
    }

    /**
     * Authenticates the current instance of the SDK.
     *
     * @param userId The ID of the user signing in.
     * @param authToken The session token for authentication, if being used with Secure Mode.
     * @param apiHost The host url for the API which overwrite a custom API. In most cases, set this parameter if you want to [authenticate] without connecting.
     * @param handler The result callback of the authenticate, you can check the user object and any exceptions that may have occurred.
     */
    fun authenticate(
        userId: String,
        authToken: String? = null,
        apiHost: String?,
        handler: ((user: AuthUser?, e: SendbirdException?) -> Unit)? = null
    ) {
        Logger.d(">> authenticate() userId=$userId, apiHost=$apiHost, contextUserId: ${context.currentUser?.userId}")
        // The cache is consulted only when no user is set in the context yet and local caching is
        // on. Otherwise null is passed and the queue gets no cached user.
        val cachedUser = if (context.currentUser == null && context.useLocalCache) currentUserManager.userFromCache() else null
        requestQueue.value.authenticate(userId, authToken, apiHost, cachedUser, handler)
    }

    /**
     * Connects to Sendbird Servers using the given parameters to open a WebSocket connection.
     *
     * @param userId The ID of the user signing in.
     * @param authToken The session token for authentication, if being used with Secure Mode.
     * @param apiHost The host url for the API which overwrite a custom API. In most cases, leave this parameter null if you want to connect without changing the value of the custom param.
     * @param wsHost The host url for the WebSocket connection which overwrite a custom WebSocket. In most cases, leave this parameter null if you want to connect without changing the value of the custom param.
     * @param connectId The session ID for the connection.
     * @param handleExistingUserLogout A callback function. executes if the existing operations need to be performed using the existing user information in the case of the user to be connected is different from the existing user information in the SDK.
     * @param handler The result callback of the connect, you can check the user object and any exceptions that may have occurred.
     */
    @AnyThread
    @Synchronized
    fun connect(
        userId: String,
        authToken: String? = null,
        apiHost: String? = null,
        wsHost: String? = null,
        connectId: String,
        handleExistingUserLogout: () -> Unit = NoOpAction,
        handler: ((user: AuthUser?, e: SendbirdException?) -> Unit)?
    ) {
        Logger.d(">> connect() userId=$userId, apiHost=$apiHost, wsHost=$wsHost, csmUserId: ${requestQueue.value.getConnectionStateManagerUserId()}")
        // Unlike authenticate(), this checks the connection state manager's user ID rather than
        // context.currentUser. A user may be set by authenticate() without a connection having
        // been made.
        val cached = if (requestQueue.value.getConnectionStateManagerUserId() == null && context.useLocalCache) currentUserManager.userFromCache() else null
        // The logout callback is wrapped so the queue can run it when the connecting user differs
        // from the existing one.
        requestQueue.value.connect(userId, authToken, apiHost, wsHost, cached, connectId, ActionRunner(handleExistingUserLogout), handler)
    }

    /**
     * @suppress
     **/
    fun destroy() {
        // Passing true here, unlike false in removeAllConnectionHandlers(), makes destroy clear
        // the internal subscriptions as well.
        context.connectionHandlerBroadcaster.clearAllSubscription(true)
        currentUserManager.clearAllSubscription(true)
        Logger.dev("SendbirdAuthMain destroy called")
        // This forces the stat collector to exist if it has not been created yet, then destroys
        // it.
        statsCollectorManager.value.destroy()
        applicationStateHandler.unsubscribe(this)
        networkReceiver.unsubscribe(this)
        // The callback is unregistered with the same application context it was registered with in
        // init.
        networkReceiver.unregisterNetworkCallback(context.applicationContext)
        onDestroy()
    }

    /**
     * Disconnects from Sendbird Servers and closes the user session.
     *
     * @param reason Logout reason.
     * @param handler Sets the callback that gets called when the disconnected is completed.
     */
    fun disconnect(reason: LogoutReason = LogoutReason.NORMAL, handler: (() -> Unit)?) {
        requestQueue.value.disconnect(reason, handler)
    }

    /**
     * Disconnects from Sendbird Servers but leaves the session open.
     *
     * @param handler Sets the callback that gets called when the disconnected is completed.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun disconnectWebSocket(handler: (() -> Unit)?) {
        // The declared exceptions let Java callers catch a blocking wait inside the queue. The
        // handler runs after the socket closes while the session stays open.
        requestQueue.value.disconnectWebSocket(handler)
    }

    /**
     * Gets the application info.
     */
    fun getAppInfo(): AuthAppInfo? = context.appInfo

    /**
     * Gets the auth options.
     */
    fun getAuthOptions(): AuthOptions = context.authOptions

    /**
     * Gets the changelog base timestamp.
     */
    fun getChangelogBaseTs(): Long = context.changelogBaseTs

    /**
     * Gets the connection config.
     */
    fun getConnectionConfig(): ConnectionConfig = context.connectionConfig

    /**
     * Gets the [Broadcaster] for [AuthConnectionHandler].
     */
    fun getConnectionHandlerBroadcaster(): Broadcaster<AuthConnectionHandler> = context.connectionHandlerBroadcaster

    /**
     * Gets the current connection state.
     */
    fun getConnectionState(): AuthConnectionState = requestQueue.value.getConnectionState()

    /**
     * Gets the currently signed-in user (i.e. me).
     */
    fun getCurrentUser(): AuthUser? = context.currentUser

    /**
     * Gets the user ID of the currently signed-in user.
     */
    fun getCurrentUserId(): String? = context.currentUser?.userId

    /**
     * Gets the eKey.
     */
    fun getEKey(): String = context.eKey

    /**
     * Gets the [ExtensionFrom] user agent map.
     */
    fun getExtensionUserAgents(): Map<ExtensionFrom, String> = context.extensionUserAgents

    /**
     * @suppress
     */
    fun getMockAPIFailure(): Boolean = context.mockAPIFailure

    /**
     * @suppress
     */
    @VisibleForTesting
    fun getNetworkReceiver(): NetworkReceiver = networkReceiver

    /**
     * Gets the [RequestQueue].
     */
    fun getRequestQueue(): RequestQueue = requestQueue.value

    /**
     * @suppress
     */
    fun getSbSdkUserAgent(): SbSdkUserAgent = context.sbSdkUserAgent

    /**
     * Gets the [StatCollectorManager].
     */
    fun getStatsCollectorManager(): StatCollectorManager = statsCollectorManager.value

    /**
     * @suppress
     */
    fun getUseSessionExpiration(): Boolean = context.useSessionExpiration

    /**
     * @suppress
     */
    @VisibleForTesting
    fun getWebSocketClient(): WebSocketClient = webSocketClient.value

    /**
     * Gets whether the app is in the foreground state.
     */
    fun isActive(): Boolean = context.isActive

    /**
     * Gets whether the current session is a feed session.
     */
    fun isFeedSession() = requestQueue.value.isFeedSession()

    /**
     * @suppress
     */
    fun isNetworkAwarenessReconnection(): Boolean = context.isNetworkAwarenessReconnection

    /**
     * @suppress
     */
    fun isNetworkConnected(): Boolean = context.isNetworkConnected

    /**
     * Gets whether the WebSocket is used by the SDK.
     */
    fun isUsingWebSocket() = requestQueue.value.isUsingWebSocket()

    /**
     * Stats see the command before listeners are dispatched.
     */
    override fun onAuthenticationCommand(command: AuthenticationCommand) {
        statsCollectorManager.value.onCommand(command)
        eventDispatcher.dispatch(
            command = command
        )
    }

    override fun onCommand(command: Command) {
        // Only these command types get extra routing. Every command, routed or not, is still
        // dispatched below.
        when (command) {
            is UserEventCommand -> currentUserManager.onCommand(command)
            is ReceiveUnreadCountCommand -> currentUserManager.onCommand(command)
            is LogiEventCommand.Succeeded -> statsCollectorManager.value.onCommand(command)
        }

        eventDispatcher.dispatch(
            command = command
        )
    }

    /**
     * The user manager and stats see connection commands before any listener receives them.
     */
    override fun onConnectionCommand(command: ConnectionCommand) {
        currentUserManager.onCommand(command)
        statsCollectorManager.value.onCommand(command)
        eventDispatcher.dispatch(
            command = command
        )
    }

    override fun onEnterBackground() {
        Logger.dev("onEnterBackground")
        // isActive is updated before the queue is notified, so the queue observes the new state.
        context.isActive = false
        requestQueue.value.onEnterBackground()

        // Once logged out with no WebSocket in use, the queue is still notified but no background
        // event is dispatched to listeners. The same guard appears in the three callbacks below.
        if (context.isLoggedOut && !requestQueue.value.isUsingWebSocket()) {
            return
        }

        eventDispatcher.dispatch(
            command = EnterBackgroundCommand
        )
    }

    override fun onEnterForeground() {
        Logger.dev("onEnterForeground")
        context.isActive = true
        requestQueue.value.onEnterForeground()
        if (context.isLoggedOut && !requestQueue.value.isUsingWebSocket()) {
            return
        }
        eventDispatcher.dispatch(
            command = EnterForegroundCommand(requestQueue.value.isUsingWebSocket())
        )
    }

    override fun onNetworkConnected() {
        Logger.dev("onNetworkConnected")
        requestQueue.value.onNetworkConnected()
        if (context.isLoggedOut && !requestQueue.value.isUsingWebSocket()) {
            return
        }
        eventDispatcher.dispatch(
            command = NetworkConnectedCommand(requestQueue.value.isUsingWebSocket())
        )
    }

    override fun onNetworkDisconnected() {
        Logger.dev("onNetworkDisconnected")
        requestQueue.value.onNetworkDisconnected()
        if (context.isLoggedOut && !requestQueue.value.isUsingWebSocket()) {
            return
        }
        eventDispatcher.dispatch(
            command = NetworkDisconnectedCommand
        )
    }

    /**
     * Requests a reconnection to Sendbird Servers through the [RequestQueue].
     *
     * @return The result reported by the [RequestQueue].
     */
    fun reconnect() = requestQueue.value.reconnect()

    /**
     * Removes all the [AuthConnectionHandler] that have been added.
     */
    fun removeAllConnectionHandlers() {
        context.connectionHandlerBroadcaster.clearAllSubscription(false)
    }

    /**
     * Removes the [AuthConnectionHandler] associated with the specified ID.
     *
     * @param identifier The identifier for the [AuthConnectionHandler] with the listener to be removed.
     * @return Returns the removed [AuthConnectionHandler].
     */
    fun removeConnectionHandler(identifier: String): AuthConnectionHandler? {
        // This mirrors addConnectionHandler(). Nothing can be stored under an empty identifier, so
        // null is returned without a lookup.
        if (identifier.isEmpty()) {
            return null
        }
        return context.connectionHandlerBroadcaster.unsubscribe(identifier)
    }

    fun setActive(value: Boolean) {
        context.isActive = value
    }

    fun setAppInfo(value: AuthAppInfo?) {
        context.appInfo = value
    }

    fun setChangelogBaseTs(value: Long) {
        context.changelogBaseTs = value
    }

    fun setConnectionConfig(value: ConnectionConfig) {
        context.connectionConfig = value
    }

    fun setCurrentUser(value: AuthUser?) {
        context.currentUser = value
    }

    fun setEKey(value: String) {
        context.eKey = value
    }

    /**
     * @suppress
     */
    fun setMockAPIFailure(value: Boolean) {
        context.mockAPIFailure = value
    }

    fun setNetworkAwarenessReconnection(value: Boolean) {
        context.isNetworkAwarenessReconnection = value
    }

    fun setNetworkConnected(value: Boolean) {
        context.setNetworkConnected(value)
    }

    fun setSessionHandler(sessionHandler: AuthSessionHandler?) {
        // A non-null session handler turns session expiration on, and null turns it off.
        // setUseSessionExpiration() can later override this flag independently.
        context.useSessionExpiration = (sessionHandler != null)
        requestQueue.value.setSessionHandler(sessionHandler)
    }

    /**
     * @suppress
     */
    fun setStatCollectorConfiguration(
        statConfigType: StatConfigType,
        minStatCount: Int = 100,
        minIntervalSec: Long = TimeUnit.HOURS.toSeconds(3),
        maxStatCountPerRequest: Int = 1000,
        lowerThreshold: Int = 10,
        requestDelayRangeSec: Long = TimeUnit.MINUTES.toSeconds(3),
    ) {
        statsCollectorManager.value.setConfiguration(
            statConfigType,
            StatConfig(minStatCount, minIntervalSec, maxStatCountPerRequest, lowerThreshold, requestDelayRangeSec)
        )
    }

    fun setUseSessionExpiration(value: Boolean) {
        context.useSessionExpiration = value
    }

    fun update(appVersion: String?) {
        context.update(appVersion)
    }

    // Sends the stat upload request and blocks until its response arrives.
    internal fun sendStat(request: UploadStatsRequest) = getRequestQueue().send(request).get()

    /**
     * Runs after every property initializer above, so currentUserManager and the lazy holders
     * already exist when this subscribes. Subscribing here makes the handler and receiver hold a
     * reference to this instance until destroy() unsubscribes it.
     */
    init {
        applicationStateHandler.subscribe(this)
        // This forces the request queue to be created during construction, so later getValue()
        // calls never build it lazily from a listener callback.
        context.requestQueue = getRequestQueue()
        getStatsCollectorManager().append(LocalCacheStat(context.useLocalCache))
        networkReceiver.subscribe(this)
        networkReceiver.registerNetworkCallback(context.applicationContext)
        // Called after registration so the initial network state is pushed through the listener
        // right away instead of waiting for the first change.
        networkReceiver.checkNetworkState()
    }
}
