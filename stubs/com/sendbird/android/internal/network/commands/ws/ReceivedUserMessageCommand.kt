// Stand-in for the Sendbird SDK's internal ReceivedUserMessageCommand: a user message received on the socket; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType

internal class ReceivedUserMessageCommand(payload: String) : ReceivedNewMessageCommand(CommandType.MESG, payload)
