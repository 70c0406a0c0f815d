// Stand-in for the Sendbird SDK's internal FileMessageBaseData: a file message being sent, its handler and the callbacks for the send's end; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage

internal abstract class FileMessageBaseData<T : BaseFileMessage>(
    val channel: BaseChannel,
    val pendingMessage: T,
    val handler: Either<FileMessageHandler?, MultipleFilesMessageHandler?>,
    val onSendMessageSucceeded: (BaseChannel, BaseMessage, Boolean, Any) -> Unit,
    val onSendMessageFailed: (BaseChannel, BaseMessage, SendbirdException, Any) -> Unit,
) {
    /** The end of the send: the sent message (and whether the fallback API sent it), or the error. */
    fun onFileMessageSent(result: Either<BaseFileMessage, SendbirdException>, isFallbackApiSucceeded: Boolean) {
        when (result) {
            is Either.Left -> onSendMessageSucceeded(channel, result.value, isFallbackApiSucceeded, handler)
            is Either.Right -> onSendMessageFailed(channel, pendingMessage, result.value, handler)
        }
    }
}
