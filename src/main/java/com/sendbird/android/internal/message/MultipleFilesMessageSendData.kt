/*
 * Binds a pending multiple-files message, its channel, an optional handler and the success and
 * failure callbacks into the shared file-message send base. The handler is wrapped as Either.Right
 * before it reaches FileMessageBaseData. createSendQueueItem packages this object into a
 * FileMessageCommandQueue item.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.params.MultipleFilesMessageCreateParams

internal class MultipleFilesMessageSendData(
    channel: BaseChannel,
    pendingMessage: MultipleFilesMessage,
    handler: MultipleFilesMessageHandler?,
    onSendMessageSucceeded: ((BaseChannel, BaseMessage, Boolean, Any?) -> Unit),
    onSendMessageFailed: ((BaseChannel, BaseMessage, SendbirdException, Any?) -> Unit)
) : FileMessageBaseData<MultipleFilesMessage>(
    channel, pendingMessage, Either.Right(handler), onSendMessageSucceeded, onSendMessageFailed
) {
    fun createSendQueueItem(
        params: MultipleFilesMessageCreateParams
    ): FileMessageCommandQueue.Item<MultipleFilesMessage> {
        // The item takes the fallback-API flag from params, passes null as its third argument, and
        // gets a reference to this object's onFileMessageSent.
        return FileMessageCommandQueue.Item(
            this,
            params.useFallbackApi,
            null,
            this::onFileMessageSent,
        )
    }
}
