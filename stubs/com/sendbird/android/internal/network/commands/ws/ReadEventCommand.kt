// Stand-in for the Sendbird SDK's internal ReadEventCommand: a channel-read event pushed by the server; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.main.SendbirdContext

internal class ReadEventCommand(context: SendbirdContext, payload: String) : ReceiveSBCommand(CommandType.READ, payload)
