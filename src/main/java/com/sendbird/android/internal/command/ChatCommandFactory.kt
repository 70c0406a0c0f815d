/*
 * Turns a raw WebSocket frame into a typed received command. The first four characters name the
 * command type and the rest is handed to the matching command class, with the SendbirdContext
 * passed to the classes that need it. Unknown types are logged and dropped, and any exception
 * thrown while building a command is logged and turned into null, so callers get either a command
 * or null.
 */
package com.sendbird.android.internal.command

import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.ws.ChannelEventCommand
import com.sendbird.android.internal.network.commands.ws.DeliveryEventCommand
import com.sendbird.android.internal.network.commands.ws.MemberCountCommand
import com.sendbird.android.internal.network.commands.ws.PollUpdateEventCommand
import com.sendbird.android.internal.network.commands.ws.PollVoteEventCommand
import com.sendbird.android.internal.network.commands.ws.ReactionCommand
import com.sendbird.android.internal.network.commands.ws.ReadAckCommand
import com.sendbird.android.internal.network.commands.ws.ReadEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedAdminFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedAdminMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedBroadcastMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedDeleteMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedEnterCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedExitCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedThreadInfoCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedUpdateFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedUpdateUserMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedUserMessageCommand

internal open class ChatCommandFactory(val context: SendbirdContext) : CommandFactory {
    override val identifier: String = "chat_command_factory_id"
    override fun parseWebSocketEventCommand(payload: String): ReceiveSBCommand? {
        // For a frame such as "MESG{...}", ws is "MESG" and data is "{...}".
        val ws = payload.take(4)
        // Taking the last length - 4 characters is the same as dropping the four-character type
        // prefix.
        val data = payload.takeLast(payload.length - 4)

        return try {
            // Branches are tried in order, so the READ case with a request id must stay ahead of
            // the plain READ case; otherwise read acknowledgements would be parsed as read events.
            when {
                ws == CommandType.READ.name && data.hasRequestId() ->
                    ReadAckCommand(data)
                ws == CommandType.READ.name ->
                    ReadEventCommand(context, data)
                ws == CommandType.SYEV.name ->
                    ChannelEventCommand(context, data)
                ws == CommandType.DLVR.name ->
                    DeliveryEventCommand(data)
                ws == CommandType.MESG.name ->
                    ReceivedUserMessageCommand(data)
                ws == CommandType.FILE.name ->
                    ReceivedFileMessageCommand(data)
                ws == CommandType.BRDM.name ->
                    ReceivedBroadcastMessageCommand(data)
                ws == CommandType.ADMM.name ->
                    ReceivedAdminMessageCommand(data)
                ws == CommandType.MEDI.name ->
                    ReceivedUpdateUserMessageCommand(data)
                ws == CommandType.FEDI.name ->
                    ReceivedUpdateFileMessageCommand(data)
                ws == CommandType.AEDI.name ->
                    ReceivedAdminFileMessageCommand(data)
                ws == CommandType.MRCT.name ->
                    ReactionCommand(context, data)
                ws == CommandType.DELM.name ->
                    ReceivedDeleteMessageCommand(data)
                ws == CommandType.MTHD.name ->
                    ReceivedThreadInfoCommand(context, data)
                ws == CommandType.ENTR.name ->
                    ReceivedEnterCommand(data)
                ws == CommandType.EXIT.name ->
                    ReceivedExitCommand(data)
                ws == CommandType.MCNT.name ->
                    MemberCountCommand(data)
                ws == CommandType.PEDI.name ->
                    PollUpdateEventCommand(data)
                ws == CommandType.VOTE.name ->
                    PollVoteEventCommand(data)
                else -> {
                    // Only the type name goes to the debug log, while the full payload goes only
                    // to the dev log.
                    Logger.d("Discard a command: $ws")
                    Logger.dev("Discard a command: $payload")
                    null
                }
            }
        } catch (e: Exception) {
            // Failures while building a command are swallowed here, so the caller sees the same
            // null as for an unknown type.
            Logger.d(e)
            null
        }
    }
}

/**
 * A plain substring search for the quoted key "req_id", with no JSON parsing, so the key matches
 * at any depth of the payload.
 */
private fun String.hasRequestId(): Boolean = contains("\"req_id\"")
