/*
 * Builds the pending and failed forms of outgoing messages. createPendingUserMessage delegates to
 * MessageFactory's extension on the create params. createFailedMessage turns a pending message
 * into a separate object that carries the send error's status and code.
 */
package com.sendbird.android.internal.message

import androidx.annotation.VisibleForTesting
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.UserMessageCreateParams

@VisibleForTesting
internal fun createFailedMessage(
    pendingMessage: BaseMessage,
    e: SendbirdException,
): BaseMessage? {
    // User messages are cloned and cast back; file and multiple-files messages use copy(); any
    // other type logs a warning and yields null, so callers must handle a null result.
    val failedMessage = when (pendingMessage) {
        is UserMessage -> BaseMessage.clone(pendingMessage) as? UserMessage
        is FileMessage -> pendingMessage.copy()
        is MultipleFilesMessage -> pendingMessage.copy()
        else -> null.also {
            Logger.w("Creating failed message for unsendable message from SDK: ${pendingMessage::class.java.simpleName}")
        }
    }?.also {
        // Only file-based messages with error code 800240 become CANCELED. For example, a
        // UserMessage with that code, or a FileMessage with any other code, becomes FAILED.
        it.sendingStatus = if (it is BaseFileMessage && e.code == 800240) {
            SendingStatus.CANCELED
        } else {
            SendingStatus.FAILED
        }
        // The exception's code is recorded whatever status was chosen above.
        it._errorCode = e.code
    }
    return failedMessage
}

@VisibleForTesting
internal fun createPendingUserMessage(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    params: UserMessageCreateParams
): UserMessage {
    // with(MessageFactory) brings the factory's createPendingMessage extension on the params into
    // scope.
    return with(MessageFactory) { params.createPendingMessage(context, channelManager, channel) }
}
