/*
 * Wraps an incoming EROR command, turning its message and code fields into an exception that is
 * built once, when the command is constructed.
 */
package com.sendbird.android.auth.network.commands.ws

import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.exception.SendbirdException

internal class ErrorCommand(payload: String) : ReceiveSBCommand(CommandType.EROR, payload) {
    /**
     * If a field is missing, the message is empty and the code is 0.
     */
    val exception = SendbirdException(
        json.getStringOrDefault("message", ""),
        json.getIntOrDefault("code", 0)
    )
}
