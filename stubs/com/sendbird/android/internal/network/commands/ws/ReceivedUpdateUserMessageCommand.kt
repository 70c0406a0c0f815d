// Stand-in for the Sendbird SDK's internal ReceivedUpdateUserMessageCommand: an edited user message received on the socket; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class ReceivedUpdateUserMessageCommand(payload: String) : ReceiveSBCommand(CommandType.MEDI, payload)
