/*
 * Turns an incoming USEV payload into a UserEvent, built from the base class's parsed JSON when
 * the command is constructed.
 */
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.network.commands.CommandType

internal class UserEventCommand constructor(context: SendbirdAuthContext, payload: String) : ReceiveSBCommand(CommandType.USEV, payload) {
    val userEvent = UserEvent(context, json)
}
