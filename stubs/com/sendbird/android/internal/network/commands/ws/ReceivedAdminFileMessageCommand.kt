// Stand-in for the Sendbird SDK's internal ReceivedAdminFileMessageCommand: an edited admin message received on the socket; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class ReceivedAdminFileMessageCommand(payload: String) : ReceiveSBCommand(CommandType.AEDI, payload)
