// Stand-in for the Sendbird SDK's internal DeliveryEventCommand: a delivery receipt event pushed by the server; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class DeliveryEventCommand(payload: String) : ReceiveSBCommand(CommandType.DLVR, payload)
