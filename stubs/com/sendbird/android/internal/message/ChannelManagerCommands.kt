// Stand-in for the Sendbird SDK's internal ChannelManager.commandSender and ChannelManager.handleNewMessageSent: sends a
// socket command and turns the server's new-message reply into the sent message; there is no chat server here: a send
// fails with a SendbirdException, and no reply comes to be handled; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.exception.SendbirdNetworkException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.network.commands.ws.ReceivedNewMessageCommand
import com.sendbird.android.message.BaseMessage

internal fun interface CommandSender {
    fun send(needAck: Boolean, command: SendSBCommand, handler: ResponseHandler<ReceiveSBCommand>?)
}

internal val ChannelManager.commandSender: CommandSender
    get() = CommandSender { _, _, handler ->
        handler?.onResult(Response.Failure(SendbirdNetworkException("The chat server is not reachable.")))
    }

@Throws(SendbirdException::class)
internal fun <T : BaseMessage> ChannelManager.handleNewMessageSent(command: ReceivedNewMessageCommand, channel: BaseChannel): T =
    throw SendbirdMalformedDataException("No message can be made from the command here.")
