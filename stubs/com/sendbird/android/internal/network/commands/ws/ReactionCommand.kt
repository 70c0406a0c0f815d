// Stand-in for the Sendbird SDK's internal ReactionCommand: a reaction event pushed by the server; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.main.SendbirdContext

internal class ReactionCommand(context: SendbirdContext, payload: String) : ReceiveSBCommand(CommandType.MRCT, payload)
