/*
 * Base for every incoming command: it parses the payload once and reads the request ids, the
 * unique id and an optional unread-count snapshot from that JSON. Subclasses read their own fields
 * from json in their initializers, which run after the base class's initializers. setMissingReqId
 * may copy request_id into req_id; isAck then becomes true and payload is reserialized to match.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.CommandType.*

internal abstract class ReceiveSBCommand(
    val commandType: CommandType,
    var payload: String,
    val fromFallbackApi: Boolean = false
) : Command {
    // Any parse failure leaves an empty object, so the command still builds, just with no fields.
    val json: JsonObject = try {
        jsonParser.parse(payload).asJsonObject
    } catch (ignore: Exception) {
        JsonObject()
    }

    var requestId: String? = json.getStringOrNull("req_id")

    val requestIdInPayload: String
        get() = json.getStringOrDefault("request_id", "")

    val uniqueId: String?
        get() = json.getStringOrNull("unique_id")

    var unreadCountCommand: ReceiveUnreadCountCommand? =
        if (json.has("unread_cnt")) {
            // Deep-copied so that later changes to json, such as setMissingReqId adding req_id, do
            // not reach the unread-count snapshot.
            ReceiveUnreadCountCommand(json.deepCopy())
        } else {
            null
        }

    val isAck: Boolean
        get() = !requestId.isNullOrEmpty()

    open val isChannelRequired: Boolean
        get() {
            // There is no else branch, so a new CommandType will not compile until it is placed in
            // one of these groups.
            return when (commandType) {
                MESG,
                FILE,
                AEDI,
                MEDI,
                FEDI,
                BRDM,
                ADMM,
                MRCT,
                READ,
                DLVR,
                SYEV,
                DELM,
                MTHD,
                PEDI,
                VOTE -> true
                UNRD,
                LOGI,
                EROR,
                MCNT,
                EXIT,
                ENTR,
                MACK,
                EXPR,
                TPST,
                TPEN,
                PING,
                PONG,
                USEV -> false
            }
        }

    fun setMissingReqId() {
        Logger.dev(
            "command: [$commandType], ackRequired: ${commandType.isAckRequired()}" +
                ", req_id: $requestId, request_id: $requestIdInPayload"
        )
        // req_id is filled only when it is missing, the type needs an ack and request_id is set;
        // for example, no req_id and a request_id of "r1" make both "r1".
        if (requestId.isNullOrEmpty() && commandType.isAckRequired() &&
            requestIdInPayload.isNotEmpty()
        ) {
            json.addProperty("req_id", requestIdInPayload)
            requestId = requestIdInPayload
            payload = GsonHolder.gson.toJson(json)
        }
    }

    override fun toString() =
        "ReceiveSBCommand(commandType=$commandType, payload='$payload'," +
            " fromFallbackApi=$fromFallbackApi, requestId=$requestId," +
            " requestIdInPayload='$requestIdInPayload', unreadCountCommand=$unreadCountCommand)"
}
