/*
 * Mirrors ConnectedCommand by wrapping a succeeded logi event as both a connection command and an
 * authenticated command.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand

internal class ReconnectedCommand(
    logiEvent: LogiEventCommand.Succeeded
) : ConnectionCommand(), AuthenticatedCommand {
    override val sessionKey: String? = logiEvent.sessionKey
    /**
     * Services are always the full Service.all, never read from the event.
     */
    override val services: List<Service> = Service.all
}
