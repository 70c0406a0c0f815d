/*
 * Holds a pending FileMessage, the file info to upload and the success and failure callbacks, and
 * builds the queue item that sends it.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.internal.network.commands.ws.createFILE
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UploadableFileInfo
import com.sendbird.android.params.FileMessageCreateParams

/**
 * A null handler is still wrapped, as Either.Left(null).
 */
internal class FileMessageSendData(
    channel: BaseChannel,
    pendingMessage: FileMessage,
    val uploadableFileInfo: UploadableFileInfo,
    handler: FileMessageHandler?,
    onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any) -> Unit,
    onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any) -> Unit,
) : FileMessageBaseData<FileMessage>(
    channel = channel,
    pendingMessage = pendingMessage,
    handler = Either.Left(handler),
    onSendMessageSucceeded = onSendMessageSucceeded,
    onSendMessageFailed = onSendMessageFailed
) {
    /**
     * The command is built by createFILE when the item is created, instead of being filled in
     * later. The item's handler is a bound reference to this object's onFileMessageSent, so
     * results go back through this send data.
     */
    fun createSendQueueItem(params: FileMessageCreateParams): FileMessageCommandQueue.Item<FileMessage> {
        return FileMessageCommandQueue.Item(
            sendFileMessageData = this,
            useFallbackApi = params.useFallbackApi,
            command = createFILE(this, params),
            handler = ::onFileMessageSent
        )
    }
}
