/*
 * Looks up the target message by id in the view model's current list and, when it is found, hands
 * the list and that index to removeAndUpdateMessages.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

private suspend fun channelMessageScrollTask(
    viewModel: DetailChannelViewModel,
    targetMessage: ChatMessageModel,
) {
    viewModel.currentMessageList.let { messageList ->
        val index = messageList.indexOfFirst { message ->
            ChatMessageModel.getMessage(message)?.messageId == targetMessage.messageId
        }
        // indexOfFirst returns -1 when no message matches, so nothing changes then.
        if (index >= 0) {
            viewModel.removeAndUpdateMessages(
                messageList,
                index
            )
        }
    }
}
