// Stand-in for the Sendbird SDK's internal ChannelEventCommand: a channel event (member, metadata, freeze ...) pushed by the server; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.main.SendbirdContext

internal class ChannelEventCommand(context: SendbirdContext, payload: String) : ReceiveSBCommand(CommandType.SYEV, payload)
