/*
 * Turns a succeeded logi event into a command that is both a connection command and an
 * authenticated command.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand

internal class ConnectedCommand(
    logiEvent: LogiEventCommand.Succeeded
) : ConnectionCommand(), AuthenticatedCommand {
    override val sessionKey: String? = logiEvent.sessionKey
    /**
     * Services come from Service.all, not from the event.
     */
    override val services: List<Service> = Service.all
}
