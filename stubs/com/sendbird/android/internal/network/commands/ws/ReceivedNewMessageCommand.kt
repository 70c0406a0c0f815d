// Stand-in for the Sendbird SDK's internal ReceivedNewMessageCommand: the base of the new-message commands the socket (or the fallback API) delivers; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal abstract class ReceivedNewMessageCommand(
    commandType: CommandType,
    payload: String,
    fromFallbackApi: Boolean = false,
) : ReceiveSBCommand(commandType, payload, fromFallbackApi)
