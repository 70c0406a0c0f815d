/*
 * Keeps a first-in, first-out queue of pending file-message sends for each channel, so that each
 * channel sends one item at a time and in the order it was enqueued. enqueue appends an item and
 * calls sendFileMessageWithOrder. That method sets the channel's sending flag and takes the head
 * item only once its command is set. It then sends the command with an ack through the channel
 * manager's command sender. The response becomes a message or an exception and goes to a
 * FileMessageSentCallback built from the item, this queue and the channel. After a send, the flag
 * stays true, so later calls return early until it is set back to false.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.ws.ReceivedNewMessageCommand
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.SendingStatus
import unnamed.FileMessageSentCallback
import unnamed.MultiResultHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

internal class FileMessageCommandQueue(
    val context: SendbirdContext,
    val channelManager: ChannelManager,
) {
    /**
     * Queues are keyed by the channel object itself. The head item blocks every later item for
     * that channel until the head is sent or removed.
     */
    private val channelQueues = ConcurrentHashMap<BaseChannel, ConcurrentLinkedQueue<Item<*>>>()
    /**
     * True once a channel's head item has been handed to the command sender. It is checked and set
     * together under this object's monitor in sendFileMessageWithOrder.
     */
    internal val isSendingFileMessageMap = ConcurrentHashMap<BaseChannel, Boolean>()

    /**
     * One pending send. The handler receives the result together with whether the fallback API
     * succeeded.
     */
    data class Item<T : BaseFileMessage>(
        val sendFileMessageData: FileMessageBaseData<T>,
        val useFallbackApi: Boolean,
        var command: SendFileMessageCommand?, // It's null until the upload completes
        val handler: (Either<BaseFileMessage, SendbirdException>, isFallbackApiSucceeded: Boolean) -> Unit,
    ) {
        // Logs only the request id instead of the whole send data.
        override fun toString(): String {
            return "Item(requestId=${sendFileMessageData.pendingMessage.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
        }
    }

    internal fun enqueue(
        channel: BaseChannel,
        item: Item<*>
    ) {
        Logger.dev("enqueue(channelUrl: ${channel.url}, item: $item)")
        val queue = channelQueues.getOrPut(channel) { ConcurrentLinkedQueue() }
        synchronized(queue) { queue.add(item) }

        // Tries to send at once. If an earlier item is still at the head, or this item's command
        // is still null, the item waits for a later call.
        sendFileMessageWithOrder(channel)
    }

    /**
     * Drops an item without sending it and without starting the next send. Does nothing if the
     * channel has no queue.
     */
    internal fun remove(
        channel: BaseChannel,
        item: Item<*>
    ) {
        Logger.dev("remove(channelUrl: ${channel.url}, item: $item)")
        channelQueues[channel]?.let { queue ->
            synchronized(queue) { queue.remove(item) }
        }
    }

    /**
     * Synchronizing makes the read of the flag and the write of true one atomic step across
     * threads.
     */
    @Synchronized
    internal fun sendFileMessageWithOrder(channel: BaseChannel) {
        if (isSendingFileMessageMap[channel] == true) {
            Logger.dev("sendFileMessageWithOrder: return early because it's already sending")
            return
        }
        isSendingFileMessageMap[channel] = true

        val queue = channelQueues[channel] ?: run {
            Logger.dev("sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist")
            return
        }

        // Example: with the queue [A (command null), B (ready)], A is peeked and is not ready, so
        // the flag is cleared and the method returns. B keeps waiting even though it is ready,
        // which preserves send order.
        val item = synchronized(queue) {
            val peeked = queue.peek()
            Logger.dev("sendFileMessageWithOrder: peeked: $peeked, ${peeked?.let { "reqId=${it.sendFileMessageData.pendingMessage.requestId}, Ready=${it.command != null}" }}")
            if (peeked?.command == null) {
                Logger.dev("sendFileMessageWithOrder: command is null. waiting for upload to complete. $peeked")
                isSendingFileMessageMap[channel] = false // early return. release the lock
                return
            } else {
                queue.remove(peeked)
                peeked
            }
        }

        val command = item.command ?: return
        val callback = FileMessageSentCallback(item, this, channel)
        // A fallback handler is attached only when the item asked for the fallback API. Otherwise
        // any earlier handler on the command is cleared.
        command.fallbackApiHandler = if (item.useFallbackApi) {
            MultiResultHandler(this, command, item.sendFileMessageData.channel.isOpenChannel, 2)
        } else {
            null
        }

        // Every branch below reports exactly once to the callback, with either a message or an
        // exception.
        channelManager.commandSender.send(needAck = true, command, ResponseHandler { result ->
            when (result) {
                is Response.Success -> {
                    when (val value = result.value) {
                        is ReceivedNewMessageCommand -> {
                            try {
                                // Converting the ack can throw a SendbirdException. That case is
                                // reported as a failure with the same fallback flag.
                                val fileMessage: BaseFileMessage = channelManager.handleNewMessageSent(command = value, channel = channel)
                                Logger.dev("send command result: ${Response.Success(fileMessage)}, fromFallbackApi: ${value.fromFallbackApi}")
                                fileMessage.sendingStatus = SendingStatus.SUCCEEDED
                                callback(Either.Left(fileMessage), value.fromFallbackApi)
                            } catch (e: SendbirdException) {
                                val failure = Response.Failure(e)
                                Logger.dev("send command result: $failure, fromFallbackApi: ${value.fromFallbackApi}")
                                callback(Either.Right(failure.e), value.fromFallbackApi)
                            }
                        }
                        else -> {
                            // Any other response type counts as malformed data and is reported as
                            // not coming from the fallback API.
                            val e = SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${command.payload}, received=${result.value}")
                            Logger.w(e.message)
                            val failure = Response.Failure(e)
                            Logger.dev("send command result: $failure, fromFallbackApi: false")
                            callback(Either.Right(failure.e), false)
                        }
                    }
                }
                is Response.Failure -> {
                    Logger.dev("send command result: $result, fromFallbackApi: ${result.fromFallbackApi}")
                    callback(Either.Right(result.e), result.fromFallbackApi)
                }
            }
        })
    }
}
