// Stand-in for the Sendbird SDK's internal MemberCountCommand: a member-count update pushed by the server; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class MemberCountCommand(payload: String) : ReceiveSBCommand(CommandType.MCNT, payload)
