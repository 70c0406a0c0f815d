/*
 * Merges a batch of chat messages into a DetailChannelViewModel's list and publishes the result.
 * On the first load, when no list is set yet, it builds a new list and records the batch size. If
 * anti-fraud warnings apply, those warnings come first. Later batches are appended to the current
 * list. When the previous-message query reports no more pages, a top-of-chat warning is appended.
 * The changed index range is then reported, and the list and screen state are updated on the main
 * dispatcher.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun loadInitialMessages(
    viewModel: DetailChannelViewModel,
    initialMessages: List<SendbirdBaseMessage>
) {
    val indicatorListStart: Int
    val messageList: MutableList<BaseMessage>

    if (viewModel.messageList.value == null) {
        messageList = mutableListOf()
        // This count later decides whether a scroll to the top is requested.
        viewModel.totalInitialSendbirdChatMessage = initialMessages.size

        if (initialMessages.isNotEmpty()) {
            if (viewModel.hasAntiFraudWarning == true) {
                viewModel.checkExpirationWarning(messageList)

                val warningAntiFraud = viewModel.warningAntiFraud()
                if (warningAntiFraud != null)
                    messageList.add(warningAntiFraud as ChatWarningAntiFraudModel)
            }

            else {
                viewModel.handleInitialOpenOfHasNotAntiFraud()
            }

            // The batch is cast to a mutable list of BaseMessage and added after any warnings.
            messageList.addAll(initialMessages as MutableList<BaseMessage>)

            if (viewModel.hasActivityEverPaused) {
                viewModel.shouldPerformScrollToBottom = true
            }
        }

        indicatorListStart = 0
    }

    else {
        messageList = viewModel.currentMessageList
        // The reported range starts at the old last index. For example, with 5 messages already
        // held it starts at 4.
        indicatorListStart = messageList.lastIndex
        messageList.addAll(initialMessages as MutableList<BaseMessage>)
    }

    // A null query skips the warning, because only an explicit false for hasMore adds it.
    if (viewModel.prevMessageQuery?.hasMore == false && messageList.isNotEmpty()) {
        val topOfChatWarning = viewModel.topOfChatWarning()
        if (topOfChatWarning != null) {
            val warningModel = topOfChatWarning as ChatWarningModel

            // A scroll to the top is requested only when the first batch had at most 3 messages
            // and the published list is still null or empty.
            if (viewModel.totalInitialSendbirdChatMessage <= 3) {
                if (viewModel.messageList.value.isNullOrEmpty())
                    viewModel.shouldPerformScrollToTop = true
            }

            messageList.add(warningModel)
        }
    }

    viewModel.notifyMessageDataUpdate(indicatorListStart, messageList.lastIndex, messageList)

    withContext(CoroutineHelper.mainDispatcher) {
        viewModel.messageList.value = messageList
        viewModel.requestState(DetailChannelViewModel.State.MESSAGE_LIST)
        viewModel.updateLatestMessage(messageList)
        viewModel.updateMessages(messageList)

        if (viewModel.hasMoreToPrevMessage)
            // The loading flag is cleared only while more previous messages remain.
            viewModel.isPrevMessageListLoading.set(false)
    }
}
