/*
 * Opens and manages one OkHttp WebSocket connection at a time, and forwards its events to Sendbird
 * listeners. connect() builds the URL and auth headers, then creates the socket through an
 * OkHttpClient that has its own copy of the DNS resolver. It tags each socket with a fresh UUID in
 * webSocketIds and keeps that socket's DNS copy in sendbirdDnsMap. The listener callbacks look up
 * that tag and compare it with the current socket's tag, so events from replaced sockets are told
 * apart. All dispatch work goes to a single-thread executor, which runs it in arrival order.
 * connectionState and disconnectCalled are shared by connect(), disconnect() and the callbacks.
 */
package com.sendbird.android.auth.network.ws

import androidx.annotation.VisibleForTesting
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.internal.Publisher
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.appendIfNotNull
import com.sendbird.android.auth.log.AuthInternalLogLevel
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.SendbirdDns
import com.sendbird.android.auth.network.client.Pinger
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import unnamed.AvQueryParamBuilder
import unnamed.CacheParamFormatter
import unnamed.DispatchRunnable4
import unnamed.ExpiringSessionParamFormatter
import unnamed.MultiActionRunnable
import unnamed.PingerFactory
import unnamed.SbSdkUserAgentFormatter
import unnamed.UserIdQueryFormatter
import unnamed.WebSocketErrorBroadcast

/**
 * Publisher calls are delegated to broadcaster. One instance can be reused across connect and
 * disconnect cycles, but at most one socket is held in webSocket at a time.
 */
internal class WebSocketClientImpl(
    internal val authContext: SendbirdAuthContext,
    internal val broadcaster: Broadcaster<WebSocketClientEventListener> = Broadcaster(),
    private val dns: SendbirdDns = SendbirdDns(authContext.useDnsFallback)
): WebSocketClient, Publisher<WebSocketClientEventListener> by broadcaster {
    /**
     * Runs every MultiActionRunnable, WebSocketErrorBroadcast and DispatchRunnable4 one at a time
     * in submission order, away from OkHttp's listener threads.
     */
    private val executor: ExecutorService = NamedExecutors.newSingleThreadExecutor("wsci-d")
    /**
     * Holds text that has arrived without a trailing newline until a later frame completes it.
     * StringBuffer is synchronized, so appends and deletes from listener threads do not tear.
     */
    private val messageBuffer = StringBuffer()

    /**
     * Set to true only in disconnect() and reset to false at the start of each real connect(). Its
     * negation is passed to the close and failure dispatches.
     */
    internal val disconnectCalled = AtomicBoolean(false)

    /**
     * Built on first use and shared by every connection through newBuilder(). A read timeout of 0
     * disables OkHttp's read timeout, so an idle socket is not dropped for lack of reads.
     */
    private val baseOkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(authContext.authOptions.connectionTimeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .proxySelector(object : ProxySelector() {
                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                    ProxySelector.getDefault()?.connectFailed(uri, sa, ioe)
                }

                // Delegates to the system default selector, but falls back to a direct connection
                // when no default exists or it throws.
                override fun select(uri: URI?): MutableList<Proxy> {
                    return try {
                        ProxySelector.getDefault()?.select(uri) ?: mutableListOf(Proxy.NO_PROXY)
                    } catch (e: Exception) {
                        mutableListOf(Proxy.NO_PROXY)
                    }
                }
            })
            .build()
    }

    /**
     * Moves from IDLE to CONNECTING in connect(), then to CONNECTED in onOpen for the current
     * socket. It moves to CLOSED in closeCurrentSocket() or when building the request fails.
     */
    private val connectionState = AtomicReference(WebSocketClient.State.IDLE)

    /**
     * Created on first use from PingerFactory with this client.
     */
    private val pinger: Pinger by lazy(PingerFactory(this))

    private val lock = Any()

    /**
     * [WebSocketListener] is triggered asynchronously, which may cause closed [WebSocket] to invoke
     * callbacks. In order to distinguish that the callback `connectionId` should be for which [WebSocket]
     * instance, we keep track of all [WebSocket] instance created in [webSocketIds].
     */
    internal val webSocketIds = ConcurrentHashMap<WebSocket, String>()
    /**
     * Keeps each socket's own resolver copy, so that socket's lookup result can still be read in
     * its callbacks after a newer socket replaces it.
     */
    private val sendbirdDnsMap = ConcurrentHashMap<WebSocket, SendbirdDns>()

    //region Getter & Setter for SendbirdDns & wsId
    fun getWebSocketId(webSocket: WebSocket): String? {
        return webSocketIds[webSocket]
    }

    /**
     * A null ID removes the entry, so later callbacks for that socket return early at their
     * lookup.
     */
    fun setWebSocketId(webSocket: WebSocket, webSocketId: String?) {
        if (webSocketId == null) {
            webSocketIds.remove(webSocket)
        } else {
            webSocketIds[webSocket] = webSocketId
        }
    }
    fun getSendbirdDns(webSocket: WebSocket): SendbirdDns? {
        return sendbirdDnsMap[webSocket]
    }

    /**
     * A null resolver removes the entry, in the same way as setWebSocketId.
     */
    fun setSendbirdDns(webSocket: WebSocket, sendbirdDns: SendbirdDns?) {
        if (sendbirdDns == null) {
            sendbirdDnsMap.remove(webSocket)
        } else {
            sendbirdDnsMap[webSocket] = sendbirdDns
        }
    }
    //endregion

    private val webSocketListener: WebSocketListener = object : WebSocketListener() {
        /**
         * The socket is fully operational. We can now exchange data.
         */
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Holding the lock means connect() cannot swap webSocket between the ID comparison and
            // the state change.
            synchronized(lock) {
                //region debug
                Logger.dev("onOpen instance : ${this@WebSocketClientImpl}, ${getSendbirdDns(webSocket)?.dnsLookUpResult}")
                //endregion

                val webSocketId = getWebSocketId(webSocket) ?: run {
                    Logger.dev("onOpen() Cannot find the webSocketId")
                    return
                }

                // A socket that opens after a newer connect() has replaced it has a different ID.
                // It is then closed instead of marking the client CONNECTED.
                val currentWebSocketId = this@WebSocketClientImpl.webSocket?.let { getWebSocketId(it) }
                if (webSocketId == currentWebSocketId) {
                    connectionState.set(WebSocketClient.State.CONNECTED)
                    response.handshake?.let { handshake ->
                        Logger.dt(PredefinedTag.CONNECTION, "Socket opened: TLS version = ${handshake.tlsVersion.javaName}")
                    }
                    executor.execute(
                        MultiActionRunnable(
                            this@WebSocketClientImpl,
                            webSocketId,
                            getSendbirdDns(webSocket)?.dnsLookUpResult,
                            17
                        )
                    )
                } else {
                    closeSocket(webSocket)
                }
            }
        }

        /**
         * Internal onMessage function with callback version for clients
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Called before the ID check, so any incoming frame counts as activity, even one from
            // an untracked socket.
            pinger.onActive()

            val webSocketId = getWebSocketId(webSocket) ?: run {
                Logger.dev("onMessage(webSocket: $webSocket, text). WebSocketId is null.")
                return
            }

            /**
             * buffer messages
             */
            messageBuffer.append(text)
            // Splits the buffer on newlines and dispatches each complete line without its newline.
            // For example, frames "a\nb" then "c\n" dispatch "a" and then "bc", and leave the
            // buffer empty.
            do {
                val indexOfNewline = messageBuffer.indexOf("\n")
                if (indexOfNewline < 0) break

                val command = messageBuffer.substring(0, indexOfNewline)
                // The extra 1 also removes the newline, so the next search starts at the following
                // command.
                messageBuffer.delete(0, indexOfNewline + 1)

                executor.execute(
                    MultiActionRunnable(this@WebSocketClientImpl, webSocketId, command, 16)
                )
            } while (true)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            pinger.onActive()
            val webSocketId = getWebSocketId(webSocket) ?: run {
                Logger.dev("onMessage(webSocket: $webSocket, bytes). WebSocketId is null.")
                return
            }

            // Binary frames are not buffered or split. Each whole frame is copied to a byte array
            // and dispatched on its own.
            executor.execute(
                MultiActionRunnable(bytes.toByteArray(), this@WebSocketClientImpl, webSocketId, 18)
            )
        }

        /**
         * Internal OnClosed function with callback for clients
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(lock) {
                //region debug
                Logger.logOnlyMostDetailedLevel(
                    PredefinedTag.CONNECTION,
                    AuthInternalLogLevel.DEBUG to "Socket closed",
                    AuthInternalLogLevel.DEV to "WebSocketClient[${System.identityHashCode(this)}] onClosed(code: $code, reason: $reason) - disconnectCalled=${disconnectCalled.get()}"
                )
                //endregion

                val triggeredWebSocketId = getWebSocketId(webSocket) ?: run {
                    Logger.dev("onClosed(webSocket: $webSocket) Cannot find the webSocketId")
                    return
                }

                // DEV level.
                val currentWebSocketId = this@WebSocketClientImpl.webSocket?.let { getWebSocketId(it) }
                Logger.dev("onClosed(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $triggeredWebSocketId)")

                // Only the current socket is torn down and marks the client CLOSED. A stale socket
                // still gets its error broadcast below under its own ID.
                if (currentWebSocketId == triggeredWebSocketId) {
                    closeCurrentSocket()
                }

                // Sent with code 800200 and the server's close code. The third argument is true
                // unless disconnect() was called since the last connect().
                executor.execute(
                    WebSocketErrorBroadcast(
                        this@WebSocketClientImpl,
                        triggeredWebSocketId,
                        !disconnectCalled.get(),
                        SendbirdException("WS connection closed by server. $code", 800200),
                        code
                    )
                )
                // The entries are removed only after the dispatch is queued. Any further callbacks
                // for this socket then stop at the ID lookup.
                setWebSocketId(webSocket, null)
                setSendbirdDns(webSocket, null)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(lock) {
                //region debug
                Logger.logOnlyMostDetailedLevel(
                    PredefinedTag.CONNECTION,
                    AuthInternalLogLevel.DEBUG to "Socket closed",
                    AuthInternalLogLevel.DEV to "WebSocketClient[${System.identityHashCode(this)}] onFailed - disconnectCalled=${disconnectCalled.get()}, $t, $response"
                )
                //endregion

                val triggeredWebSocketId = getWebSocketId(webSocket) ?: run {
                    Logger.dev("onFailure(webSocket: $webSocket) Cannot find the webSocketId")
                    return
                }

                // DEV level.
                val currentWebSocketId = this@WebSocketClientImpl.webSocket?.let { getWebSocketId(it) }
                Logger.dev("onFailure(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $triggeredWebSocketId, dnsLookUpResult: ${getSendbirdDns(webSocket)?.dnsLookUpResult})")

                // Follows the same rule as onClosed: only the current socket is closed here.
                if (currentWebSocketId == triggeredWebSocketId) {
                    closeCurrentSocket()
                }

                // The DNS lookup result is read before setSendbirdDns(null) below. Reversing that
                // order would always pass null.
                executor.execute(
                    DispatchRunnable4(
                        this@WebSocketClientImpl,
                        triggeredWebSocketId,
                        !disconnectCalled.get(),
                        getSendbirdDns(webSocket)?.dnsLookUpResult,
                        SendbirdNetworkException("Socket onFailure() called by $t", t),
                        2
                    )
                )
                setWebSocketId(webSocket, null)
                setSendbirdDns(webSocket, null)
            }
        }
    }

    /**
     * Left holds a pair of user ID and optional token. A token becomes SENDBIRD-WS-TOKEN, and a
     * null token leaves the builder unchanged. Right holds a key, which is sent as
     * SENDBIRD-WS-AUTH.
     */
    private fun addAuthHeader(
        builder: Request.Builder,
        tokenOrKey: Either<Pair<String, String?>, String>
    ): Request.Builder {
        return when (tokenOrKey) {
            is Either.Left -> {
                // With a null token, return exits addAuthHeader and hands back the builder with no
                // auth header.
                builder.header("SENDBIRD-WS-TOKEN", tokenOrKey.value.second ?: return builder)
            }
            is Either.Right -> {
                builder.header("SENDBIRD-WS-AUTH", tokenOrKey.value)
            }
        }
    }

    /**
     * The DEBUG level logs only the parameter object, and the INTERNAL level logs the full URL.
     */
    private fun logConnectUrl(connectUrlParam: ConnectRequestUrlParams, url: String) {
        Logger.logOnlyMostDetailedLevel(
            PredefinedTag.CONNECTION,
            AuthInternalLogLevel.DEBUG to "Socket connect url: $connectUrlParam",
            AuthInternalLogLevel.INTERNAL to "Socket connect url: $url"
        )
    }

    // region Socket Setter & Getter
    @VisibleForTesting
    var webSocket: WebSocket? = null
    //endregion

    private fun closeCurrentSocket() {
        Logger.dt(PredefinedTag.CONNECTION, ">> WebSocketClientImpl::closeCurrentSocket(). socket: $webSocket")
        // Does nothing when no socket is held. In that case connectionState is not changed.
        val socket = webSocket ?: return

        pinger.stop()
        closeSocket(socket)
        // Clearing the field makes later callbacks from the closed socket fail the current-ID
        // match.
        webSocket = null

        // Set after the socket is released, so a following connect() is not stopped by its
        // CONNECTING or CONNECTED guard.
        this@WebSocketClientImpl.connectionState.set(WebSocketClient.State.CLOSED)
    }

    private fun closeSocket(webSocket: WebSocket) {
        //region debug
        Logger.dev("closeSocket(webSocket: $webSocket, webSocketId: ${getWebSocketId(webSocket)}")
        //endregion

        try {
            // Starts a normal closure with code 1000. cancel() in finally always runs and releases
            // the socket at once, even if close throws.
            webSocket.close(1000, "")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            webSocket.cancel()
        }

        //region debug
        Logger.dev("closeSocket(webSocket: $webSocket) finished.")
        //endregion
    }

    // region WebSocketClient
    @Throws(SendbirdException::class)
    @Synchronized
    override fun connect(tokenOrKey: Either<Pair<String, String?>, String>, wsHostUrl: String): String? {
        Logger.logOnlyMostDetailedLevel(
            PredefinedTag.CONNECTION,
            AuthInternalLogLevel.DEBUG to "connect(userId: ${tokenOrKey.left?.first}, wsHostUrl: $wsHostUrl, ${authContext.useDnsFallback})",
            AuthInternalLogLevel.INTERNAL to "connect(userId: ${tokenOrKey.left?.first}, wsHostUrl: $wsHostUrl, ${authContext.useDnsFallback})"
        )

        // A missing app ID fails with 800100 before any state changes.
        if (authContext.appId.isEmpty()) {
            throw SendbirdException(
                "Application ID is not set. Initialize SendbirdChat class.",
                800100
            )
        }

        // A second call while connecting or connected opens nothing new. It returns the current
        // socket's ID, or null if no socket is held.
        if (connectionState.get() == WebSocketClient.State.CONNECTING || connectionState.get() == WebSocketClient.State.CONNECTED) {
            Logger.dt(PredefinedTag.CONNECTION, "connect() abort connection request. current connectionState: ${connectionState.get()}")
            return webSocket?.let { getWebSocketId(it) }
        }

        // Each connection gets its own resolver copy, so its lookup result is kept per socket in
        // sendbirdDnsMap.
        val sendbirdDns = dns.copy()
        val okHttpClientForSocket = baseOkHttpClient.newBuilder()
            .dns(sendbirdDns)
            .connectTimeout(authContext.authOptions.connectionTimeout.toLong(), TimeUnit.SECONDS)
            .build()

        // Set before the socket exists, so concurrent connect() guards see a connection in
        // progress. disconnectCalled is cleared so this connection's close events are not treated
        // as user-initiated.
        connectionState.set(WebSocketClient.State.CONNECTING)
        disconnectCalled.set(false)
        // This UUID is returned to the caller and is the tag that every callback for this socket
        // compares against.
        val connectionId = UUID.randomUUID().toString()
        try {
            synchronized(lock) {
                // The previous socket is closed, but its ID stays in `webSocketIds` until its
                // onClosed or onFailure. Its later callbacks are still recognised, yet never match
                // the current ID.
                closeCurrentSocket()

                // Any failure in building the request arrives as SendbirdException 800110. The
                // catch below then marks the state CLOSED and rethrows.
                val request = createRequest(tokenOrKey, wsHostUrl)
                val webSocket: WebSocket = okHttpClientForSocket.newWebSocket(request, webSocketListener)
                Logger.dev("WebSocket instance has been created[$webSocket]. ID = $connectionId")
                setWebSocketId(webSocket, connectionId)
                setSendbirdDns(webSocket, sendbirdDns)
                // The field is assigned last and inside the lock. onOpen therefore sees either the
                // old socket or the fully registered new one.
                this.webSocket = webSocket
            }
        } catch (e: SendbirdException) {
            Logger.d("makeRequest exception: ${e.message}")
            connectionState.set(WebSocketClient.State.CLOSED)
            throw e
        }

        return connectionId
    }

    @Synchronized
    override fun disconnect() {
        Logger.dt(PredefinedTag.CONNECTION, "Socket disconnect()")
        // Only CLOSED returns early. In IDLE the call still sets disconnectCalled, and
        // closeCurrentSocket() then finds no socket.
        if (connectionState.get() == WebSocketClient.State.CLOSED) {
            Logger.dt(PredefinedTag.CONNECTION, "++ socket is already disconnected()")
            return
        }

        // Set before closing, so the close or failure callbacks that follow read true.
        disconnectCalled.set(true)
        closeCurrentSocket()
    }

    @Throws(SendbirdException::class)
    override fun send(command: SendSBCommand) {
        // The command is encoded even when no socket exists. The null case then throws
        // SendbirdConnectionClosedException.
        val payload: String = command.encode()
        Logger.dt(PredefinedTag.CONNECTION, "Socket send: $payload")
        webSocket?.let {
            try {
                // OkHttp returns false when the message cannot be queued, for example after
                // closing. That result is only logged and does not throw.
                val result = it.send(payload)
                Logger.d("Socket send(command: ${command::class.java.simpleName}) result: $result")
            } catch (e: Exception) {
                // Exceptions thrown by the socket are wrapped with code 800210.
                throw SendbirdException(e, 800210)
            }
        } ?: throw SendbirdConnectionClosedException("Websocket null when trying to send a command $command.")
    }
    // endregion

    override fun startPinger() {
        pinger.start()
    }

    private fun createUrl(connectUrlParam: ConnectRequestUrlParams, wsHost: String): StringBuilder {
        // Fixed parameters come first, then optional ones. Each optional value goes through
        // appendIfNotNull with its own formatter, and uikit_config is added only when the flag is
        // set.
        val url = StringBuilder(wsHost).apply {
            append("/?p=Android")
            append("&pv=${authContext.osVersion}")
            append("&sv=${authContext.mainSdkVersion}")
            append("&ai=${authContext.appId}")
            appendIfNotNull(connectUrlParam.appVersion, AvQueryParamBuilder())
            append("&SB-User-Agent=${connectUrlParam.extensionUserAgent}")
            append("&include_extra_data=${connectUrlParam.additionalData}")
            //region add additional param
            appendIfNotNull(connectUrlParam.sbSdkUserAgent, SbSdkUserAgentFormatter)
            appendIfNotNull(connectUrlParam.userId, UserIdQueryFormatter)
            append("&active=${connectUrlParam.active}")
            appendIfNotNull(connectUrlParam.expiringSession, ExpiringSessionParamFormatter)
            append("&include_poll_details=1")
            appendIfNotNull(connectUrlParam.useLocalCache, CacheParamFormatter)
            append("&pmce=${authContext.compressionType.code}")
            if (connectUrlParam.useUIKitConfig) {
                append("&uikit_config=1")
            }
            append("&config_ts=${connectUrlParam.configTs}")
            //endregion
        }
        return url
    }

    @Throws(SendbirdException::class)
    private fun createRequest(tokenOrKey: Either<Pair<String, String?>, String>, wsHost: String) : Request {
        Logger.internalLog(PredefinedTag.CONNECTION, "++ wsHost : $wsHost")
        try {
            // A Left pair supplies its first element as the user ID. A Right key supplies null.
            val connectUrlParam = ConnectRequestUrlParams(authContext, tokenOrKey.left?.first)
            val requestUrl: String = createUrl(connectUrlParam, wsHost).toString()
            logConnectUrl(connectUrlParam, requestUrl)

            // Adds a User-Agent of "Jand/" plus the SDK version and the send time in epoch
            // milliseconds. Auth headers are added before the URL is set.
            return addAuthHeader(
                Request.Builder()
                    .header(
                        "User-Agent",
                        "Jand/" + authContext.mainSdkVersion
                    )
                    .header("Request-Sent-Timestamp", System.currentTimeMillis().toString()),
                tokenOrKey
            ).url(requestUrl)
                .build()
        } catch (e: Exception) {
            throw SendbirdException(e, 800110)
        }
    }
}
