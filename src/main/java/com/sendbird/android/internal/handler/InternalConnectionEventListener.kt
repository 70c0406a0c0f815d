/*
 * Turns dispatched commands into calls on an InternalConnectionHandler, so connection commands
 * reach it as socket and login transitions. onEvent logs each command and maps it synchronously,
 * and only then invokes the completion callback. Commands that are not ConnectionCommand subtypes
 * produce no callback but are still completed.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.ConnectedCommand
import com.sendbird.android.internal.network.commands.internal.ConnectingCommand
import com.sendbird.android.internal.network.commands.internal.ConnectionCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectedCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand

internal class InternalConnectionEventListener(
    private val connectionHandler: InternalConnectionHandler
) : EventListener {

    /**
     * The completion handler runs only after the mapping returns, so the handler's callbacks for
     * this command have already run when the dispatcher is told it is done.
     */
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")
        handleConnectionCommand(command)
        completionHandler()
    }

    private fun handleConnectionCommand(command: Command) {
        if (command !is ConnectionCommand) return

        Logger.dev("handleConnectionCommand. command: $command")
        // Connected and logout each fire two callbacks in a fixed order, socket first and then
        // login, so the socket is reported up before login and down before logout. A
        // ConnectionCommand subtype not listed here gets no callback.
        when (command) {
            is ConnectedCommand -> {
                connectionHandler.onSocketConnected(fromReconnect = false)
                connectionHandler.onLoggedIn()
            }
            is LogoutCommand -> {
                connectionHandler.onSocketDisconnected()
                connectionHandler.onLoggedOut()
            }
            is ReconnectedCommand -> {
                connectionHandler.onSocketConnected(fromReconnect = true)
            }
            is InternalDisconnectedCommand,
            is ExternalDisconnectedCommand -> {
                connectionHandler.onSocketDisconnected()
            }
            is ConnectingCommand,
            is ReconnectingCommand -> {
                connectionHandler.onSocketConnectStarted()
            }
        }
    }
}
