/*
 * Handles an incoming chat message in a coroutine: converts it to a ChatMessageModel, marks the
 * current channel's messages as read, adds the message, and only after that job finishes updates
 * the last-message preview.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MarkMessageReadAndPreview(private val message: BaseMessage, private val viewModel: DetailChannelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messageModel: ChatMessageModel = ChatMessageModel.fromSendBirdMessage(this.message)
        val channel: GroupChannel? = viewModel.groupChannel.value
        viewModel.markAllMessagesAsRead(channel)
        val messageJob: Job = viewModel.addFirstNewMessage(messageModel)
        // Waiting for the add job keeps the preview from being set before the message is added.
        messageJob.join()
        viewModel.setLastMessageToPreview(messageModel.realMessage as? FileMessage, messageModel.realMessage as? UserMessage)
    }
}
