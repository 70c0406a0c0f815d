/*
 * Base for outgoing commands: subclasses supply body, and payload adds req_id to it before
 * serializing. encode puts the command type name in front of the payload and ends the line with a
 * newline. Only LOGI skips the session-key requirement.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.generateRequestId
import com.sendbird.android.auth.internal.utils.toJson
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandType

internal abstract class SendSBCommand(val commandType: CommandType, requestId: String? = null) : Command {
    val isSessionKeyRequired = when (commandType) {
        CommandType.LOGI -> false
        else -> true
    }

    open val cancelOnSocketDisconnection = false
    open val fallbackApiHandler: CommandFallbackApiHandler? = null

    /**
     * An explicit id wins. Otherwise an id is generated only for ack-required types and EROR; for
     * any other type it stays empty and hasRequestId returns false.
     */
    val requestId = requestId ?: if (commandType.isAckRequired() || commandType == CommandType.EROR) {
        generateRequestId()
    } else {
        ""
    }

    fun encode() = commandType.name + payload + "\n"

    val payload: String
        get() = body.apply {
            addProperty("req_id", requestId)
        }.toJson()

    abstract val body: JsonObject

    fun hasRequestId(): Boolean = requestId.isNotEmpty()

    override fun toString() = "SendSBCommand(commandType=$commandType, body=$body," +
        " cancelOnSocketDisconnection=$cancelOnSocketDisconnection," +
        " isSessionKeyRequired=$isSessionKeyRequired, requestId='$requestId', payload='$payload')"
}
