// Stand-in for the Sendbird SDK's internal SendFileMessageCommand and createFILE: the FILE command that sends an uploaded
// file message over the socket, and its builder; nothing is uploaded to a chat server here, so no command is built;
// only what the tree's sources call.
package com.sendbird.android.internal.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.CommandFallbackApiHandler
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.internal.message.FileMessageSendData
import com.sendbird.android.params.FileMessageCreateParams

internal class SendFileMessageCommand(
    requestId: String?,
    override val body: JsonObject,
) : SendSBCommand(CommandType.FILE, requestId) {
    override var fallbackApiHandler: CommandFallbackApiHandler? = null

    /** The body of this command as the API request that sends the same message. */
    fun toSendFileMessageRequest(isOpenChannel: Boolean, userId: String): JsonObject = body.deepCopy()
}

/** The FILE command of [sendData]; it needs the file's URL on the chat server, and there is none here. */
internal fun createFILE(sendData: FileMessageSendData, params: FileMessageCreateParams): SendFileMessageCommand? = null
