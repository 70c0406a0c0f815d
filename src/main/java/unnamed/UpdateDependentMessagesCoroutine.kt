/*
 * Recomputes the dependent data of each message in the view model's current list, index by index,
 * and then publishes that same list. Publishing runs on the main dispatcher. It sets the message
 * list, clears any selection, requests the message-list state and updates the latest message. It
 * also asks the screen to scroll to the bottom.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun updateDependentMessages(viewModel: DetailChannelViewModel) {
    val messageList = viewModel.currentMessageList
    val messageListSize = messageList.size

    for (i in 0..<messageListSize) {
        viewModel.updateDependenceMessageData(i, messageList)
    }

    displayUpdatedDependentMessages(viewModel, messageList)
}

internal suspend fun displayUpdatedDependentMessages(viewModel: DetailChannelViewModel, updatedMessages: MutableList<SendbirdBaseMessage>) {
    withContext(CoroutineHelper.mainDispatcher) {
        viewModel.messageList.value = updatedMessages
        viewModel.clearSelected()
        viewModel.requestState(DetailChannelViewModel.State.MESSAGE_LIST)
        viewModel.updateLatestMessage(updatedMessages)

        viewModel.shouldPerformScrollToBottom = true
    }
}
