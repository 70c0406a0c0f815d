/*
 * Declares the contract for sending HTTP API requests and WebSocket commands, and for managing the
 * connection and session they travel over. Seven members have no body and must be implemented. The
 * rest default to doing nothing or returning a fixed value, so an implementation can override only
 * what it supports.
 */
package com.sendbird.android.auth.network

import com.google.gson.JsonObject
import com.sendbird.android.auth.AuthConnectionState
import com.sendbird.android.auth.handler.AuthSessionHandler
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.network.session.SessionManager
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

internal interface RequestQueue {
    // Http requests
    fun send(request: ApiRequest, requestId: String? = null): Future<Response<JsonObject>>
    /**
     * A call with only a request, or a request and id, resolves to the Future-returning overload
     * above, because Kotlin prefers the candidate with fewer unfilled defaults. This form is
     * reached only when responseHandler is passed, and by default it drops the request.
     */
    fun send(request: ApiRequest, requestId: String? = null, responseHandler: ResponseHandler<JsonObject>? = null) {}
    fun sendOnCurrentThread(request: ApiRequest): Response<JsonObject>
    /**
     * The default ignores the command and never calls responseHandler.
     */
    fun send(lazy: Boolean, command: SendSBCommand, responseHandler: ResponseHandler<ReceiveSBCommand>?) {}


    fun addCommandFactory(commandFactory: CommandFactory) {}
    @Throws(InterruptedException::class)
    fun cancelRequest(requestId: String): Boolean
    fun isApiRequestedRequestId(requestId: String): Boolean

    fun getConnectionStateManager(): ConnectionStateManager?
    fun getConnectionStateManagerUserId(): String? { return null }
    /**
     * Without overrides, the state reads CLOSED, the transport reads as WebSocket and the session
     * is not a feed session.
     */
    fun getConnectionState(): AuthConnectionState { return AuthConnectionState.CLOSED }
    fun getSessionManager(): SessionManager
    fun isUsingWebSocket(): Boolean { return true}
    fun isFeedSession(): Boolean { return false}

    fun reconnect(): Boolean
    fun setSessionHandler(sessionHandler: AuthSessionHandler?) {}

    /**
     * reason defaults to NORMAL. The default body never invokes handler, so a caller waiting on it
     * gets no callback unless this is overridden.
     */
    fun disconnect(reason: LogoutReason = LogoutReason.NORMAL, handler: (() -> Unit)?) {}
    @Throws(InterruptedException::class, ExecutionException::class)
    fun disconnectWebSocket(handler: (() -> Unit)?) {}

    fun authenticate(
        userId: String,
        authToken: String? = null,
        apiHost: String?,
        userFromCache: AuthUser?,
        handler: ((user: AuthUser?, e: SendbirdException?) -> Unit)? = null
    ) {}

    /**
     * connectId and handler have no defaults and must be supplied; handleLogout defaults to an
     * empty lambda.
     */
    fun connect(
        userId: String,
        authToken: String? = null,
        apiHost: String? = null,
        wsHost: String? = null,
        userFromCache: AuthUser? = null,
        connectId: String,
        handleLogout: () -> Unit = {},
        handler: ((AuthUser?, SendbirdException?) -> Unit)?
    ) {}

    /**
     * Network and app-lifecycle notifications; each does nothing unless overridden.
     */
    fun onNetworkDisconnected() {}
    fun onNetworkConnected() {}
    fun onEnterForeground() {}
    fun onEnterBackground() {}
}
