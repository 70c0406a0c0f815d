/*
 * Sits between callers, the API client and the WebSocket client. API requests go through a
 * deduplicating API client, and outgoing socket commands go straight to the socket with optional
 * ACK waiters. Incoming socket payloads are parsed, filtered and forwarded to the command
 * listener. Sending an ApiRequest first records its socket-event dedup data, so a matching socket
 * event later seen in onMessage is dropped. A socket close or error wakes ACK waiters and evicts
 * connections, while disconnect also cancels API requests and clears dedup data.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.log.AuthInternalLogLevel
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.log.PredefinedTag
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ErrorCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientEventListener
import com.sendbird.android.exception.SendbirdException

/**
 * Routes commands between the API client, the WebSocket client and the command listener.
 */
internal class CommandRouter(
    private val context: SendbirdAuthContext,
    apiClient: ApiClient,
    private val wsClient: WebSocketClient,
    internal val commandFactories: MutableMap<String, CommandFactory>,
    private val commandListener: CommandListener,
) : WebSocketClientEventListener {
    /**
     * The lambda reads the app info's dedup interval only when invoked, so a later login's value
     * applies.
     */
    private val apiRequestDeduplicator = ApiRequestDeduplicator(
        apiClient = apiClient,
        requestDedupIntervalInMillis = { context.appInfo?.requestDedupIntervalMs }
    )
    private val webSocketEventDeduplicator = WebSocketEventDeduplicator()
    /**
     * Built on first use, so whichever of cancelRequest, disconnect, a socket callback or send
     * touches it first creates it.
     */
    private val ackDispatcher by lazy { AckDispatcher(context) }

    init {
        // Registers for socket callbacks as soon as the router is built; every field those
        // callbacks use is initialised above this block.
        wsClient.subscribe(this)
    }

    /**
     * Cancels the request with the given id, both in the API requests and in the requests waiting for an ACK.
     *
     * @return `true` if a request is successfully cancelled, `false` otherwise.
     */
    @Throws(InterruptedException::class)
    fun cancelRequest(requestId: String): Boolean {
        val apiRequestCancelled = apiRequestDeduplicator.cancelRequest(requestId)
        val ackRequestCancelled = ackDispatcher.cancel(requestId)

        // Both cancellations have already run, so an id waiting in both places is cancelled in
        // both, and finding it in either yields true.
        return apiRequestCancelled or ackRequestCancelled
    }

    /**
     * Cancels all API requests, evicts all connections, cancels all requests waiting for an ACK
     * and clears the socket event dedup data.
     */
    fun disconnect() {
        apiRequestDeduplicator.run {
            cancelAllRequests()
            evictAllConnections()
        }
        ackDispatcher.cancelAll()
        webSocketEventDeduplicator.clear()
    }

    /**
     * Evicts all connections of the API client.
     */
    fun evictAllConnections() {
        apiRequestDeduplicator.evictAllConnections()
    }

    /**
     * Cancel all requests blocked for waiting for an ACK response and
     * evict all connections.
     */
    override fun onClosed(
        webSocketId: String,
        unexpectedly: Boolean,
        e: SendbirdException,
        code: Int
    ) {
        ackDispatcher.socketDisconnected()
        evictAllConnections()
    }

    /**
     * Cancel all requests blocked for waiting for an ACK response and
     * evict all connections.
     */
    override fun onError(
        webSocketId: String,
        unexpectedly: Boolean,
        dnsLookUpResult: DnsLookUpResult?,
        e: SendbirdException
    ) {
        ackDispatcher.socketDisconnected()
        evictAllConnections()
    }

    override fun onOpened(webSocketId: String, dnsLookUpResult: DnsLookUpResult?) {
        // Do nothing because this event is not needed
    }

    override fun onMessage(webSocketId: String, payload: String) {
        // Every registered factory gets the raw payload, and those that return null are dropped,
        // so one payload can yield several commands, one per factory that recognises it.
        val events = commandFactories
            .map { (_, commandFactory) ->
                commandFactory.parseWebSocketEventCommand(payload)
            }
            .filterNotNull()
        if (events.isNotEmpty()) {
            // Unread-count commands reach the listener before dedup and ACK handling, once per
            // distinct JSON, so two factories producing the same unread count notify only once.
            val unreadCounts = events.mapNotNull { it.unreadCountCommand }.distinctBy { it.json }
            unreadCounts.forEach { command -> commandListener.onCommand(command) }

            val logi = events.firstOrNull { it is LogiEventCommand.Succeeded } as? LogiEventCommand.Succeeded
            if (logi != null) {
                Logger.logOnlyMostDetailedLevel(
                    PredefinedTag.CONNECTION,
                    AuthInternalLogLevel.DEBUG to "Socket receive: LOGI: {user=${logi.user}, connectionConfig=${logi.connectionConfig})",
                    AuthInternalLogLevel.INTERNAL to "LOGI succeeded(command: ${logi.payload})"
                )
            } else {
                Logger.logOnlyMostDetailedLevel(
                    PredefinedTag.CONNECTION,
                    AuthInternalLogLevel.DEBUG to "Socket command parsed to (command: ${events.joinToString { it.commandType.toString() }})",
                    AuthInternalLogLevel.DEV to "Socket receive: $payload"
                )
            }

            // Events matching dedup data registered by send(ApiRequest) are removed here, so a
            // result the API call already returned is not delivered a second time.
            webSocketEventDeduplicator.deduplicateCommands(events).forEach { event ->
                if (event is ErrorCommand) {
                    // An error without a request id is dropped silently; with one, the waiter for
                    // that id is failed with the error's exception.
                    event.requestId?.let { requestId ->
                        ackDispatcher.error(requestId, event.exception)
                    }
                } else {
                    // For ACK-requiring types, the event counts as handled if a waiter from
                    // send(command, handler) took it or if its request id belongs to an API-issued
                    // request. The && short-circuits, so other types skip both checks. An ACK type
                    // with no waiter and no matching API id yields false and goes on to the
                    // listener.
                    val isAckHandled = event.commandType.isAckRequired && (ackDispatcher.ackReceived(event) ||
                            context.requestQueue.isApiRequestedRequestId(event.requestIdInPayload))
                    Logger.d("command: [${event.commandType}]: ackHandled=$isAckHandled, ${context.requestQueue.isApiRequestedRequestId(event.requestIdInPayload)}, active: ${context.isActive}")
                    if (isAckHandled.not()) {
                        // While the app is inactive, every command except LOGI is discarded, so a
                        // login result still reaches the listener in the background.
                        if (!context.isActive && event.commandType != CommandType.LOGI) {
                            Logger.d("Discard the command[${events.joinToString { it.commandType.name }}] because app is in background")
                        } else {
                            commandListener.onCommand(event)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dedup data is added before the HTTP call starts, so a socket event that arrives while the
     * call is still in flight is already suppressed.
     */
    @Throws(SendbirdException::class)
    fun send(request: ApiRequest, sessionKey: String?): JsonObject {
        webSocketEventDeduplicator.addSocketEventDedupData(
            request.socketEventDedupDataSet
        )
        return apiRequestDeduplicator.send(request, sessionKey)
    }

    fun send(command: SendSBCommand, handler: ResponseHandler<ReceiveSBCommand>? = null) {
        // A waiter is registered only if the type needs an ACK, a request id exists and a handler
        // is given. It is added before sending, so a fast reply cannot arrive before its waiter
        // exists.
        if (command.commandType.isAckRequired && command.hasRequestId() && handler != null) {
            ackDispatcher.add(command, handler)
        }
        try {
            wsClient.send(command)
        } catch (e: SendbirdException) {
            // A send failure is routed to the waiter by request id instead of being thrown to the
            // caller.
            ackDispatcher.error(command.requestId, e)
        }
    }
}
