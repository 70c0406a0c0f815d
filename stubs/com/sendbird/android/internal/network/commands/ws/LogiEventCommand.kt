// Stand-in for the Sendbird SDK's internal LogiEventCommand: the login answer the socket delivers, as the chat layer's connection states get it; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal open class LogiEventCommand(payload: String) : ReceiveSBCommand(CommandType.LOGI, payload)
