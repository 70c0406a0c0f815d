// Stand-in for the Sendbird SDK's internal SocketConnectionState: one state of the chat layer's connection state machine; only what the tree's sources call.
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.connection.ConnectionManagerContext

/** Every event is ignored unless a state overrides it. */
internal interface SocketConnectionState {
    val stateName: String
        get() = javaClass.simpleName

    fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {}
    fun disconnect(context: ConnectionManagerContext, handler: DisconnectHandler?) {}
    fun disconnectWebSocket(context: ConnectionManagerContext, handler: DisconnectHandler?) {}
    fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {}
    fun onCreate(context: ConnectionManagerContext) {}
    fun onDestroy(context: ConnectionManagerContext) {}
    fun onStateDispatched(context: ConnectionManagerContext) {}
    fun onStateTimedOut(context: ConnectionManagerContext) {}
    fun onEnterForeground(context: ConnectionManagerContext) {}
    fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {}
    fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {}
    fun onNetworkDisconnected(context: ConnectionManagerContext) {}
    fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {}
    fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {}
    fun onSessionRefreshed(context: ConnectionManagerContext) {}
    fun onSessionTokenRevoked(context: ConnectionManagerContext) {}
    fun onWebSocketOpened(context: ConnectionManagerContext) {}
    fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext) {}
    fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, e: SendbirdException) {}
}
