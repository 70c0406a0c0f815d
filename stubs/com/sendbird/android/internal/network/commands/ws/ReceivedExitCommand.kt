// Stand-in for the Sendbird SDK's internal ReceivedExitCommand: an open-channel exit event pushed by the server; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class ReceivedExitCommand(payload: String) : ReceiveSBCommand(CommandType.EXIT, payload)
