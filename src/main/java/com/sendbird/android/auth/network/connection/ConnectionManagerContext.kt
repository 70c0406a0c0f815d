/*
 * Defines what connection states can read and call on their connection manager, plus a helper that
 * delivers pending connect callbacks. The flush extension copies the callback list, passes one
 * batch of calls to runHandler, then empties the list. Each callback held at flush time is
 * scheduled once, with the same user and error.
 */
package com.sendbird.android.auth.network.connection

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.state.SocketConnectionState
import com.sendbird.android.auth.stat.WebSocketStatCollector
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.auth.internal.utils.Milliseconds

internal interface ConnectionManagerContext {
    val totalConnectionTimeout: Milliseconds

    val connectionConfig: ConnectionConfig
    val connectionManagerData: ConnectionManagerData
    val currentUser: AuthUser?
    val useLocalCache: Boolean

    val wsStatCollector: WebSocketStatCollector
    val hasSessionKey: Boolean

    fun changeState(destination: SocketConnectionState): Boolean
    fun runHandler(block: () -> Unit)
    fun startStateTimer(timeout: Milliseconds)
    fun stopStateTimer()
    @Throws(SendbirdException::class)
    fun tryConnect()
    @Throws(SendbirdException::class)
    fun tryReconnect()
    fun tryDisconnect()
    fun setUserInfoFromCache(): Boolean
    fun setLogiCommandSucceeded(command: LogiEventCommand.Succeeded)
    fun startPinger()
    fun isNetworkAwarenessReconnection(): Boolean

    fun notifyConnected()
    fun notifyReconnected()
    fun notifyReconnectionStarted()
    fun notifyReconnectionFailed()
    fun notifyDisconnected()
    fun notifySessionRelatedError(e: SendbirdException)
}

internal fun MutableList<((user: AuthUser?, e: SendbirdException?) -> Unit)>.flush(
    context: ConnectionManagerContext,
    user: AuthUser?,
    e: SendbirdException?
) {
    Logger.dev("MutableList<ConnectHandler>.flush(user: $user, e: $e) size : ${this.size}")
    // Snapshot the handlers so clearing the list below does not affect the pending notification
    val handlers = this.toList()
    // All callbacks run inside a single runHandler block, in list order; the thread and timing
    // come from the runHandler implementation.
    context.runHandler { handlers.forEach { it(user, e) } }
    // Callbacks added after this point wait for the next flush; an empty list still schedules an
    // empty block.
    this.clear()
}
