// Stand-in for the Sendbird SDK's internal ReadAckCommand: the server's acknowledgement of a read request; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class ReadAckCommand(payload: String) : ReceiveSBCommand(CommandType.READ, payload)
