/*
 * Reads expires_in and reason from an incoming EXPR payload; a missing expires_in gives 0, and a
 * missing reason takes the fixed default 400309.
 */
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.network.commands.CommandType

internal class SessionExpiredCommand(payload: String) : ReceiveSBCommand(CommandType.EXPR, payload) {
    val expiredIn = json.getLongOrDefault("expires_in", 0L)
    val reason: Int = json.getIntOrDefault("reason", 400309)
}
