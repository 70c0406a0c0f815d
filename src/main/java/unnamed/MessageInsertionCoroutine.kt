/*
 * Puts a new chat message at the front of the view model's current list, optionally preceded by an
 * anti-fraud warning. It then reports the inserted range, requests a scroll to the bottom, and
 * finishes the update on the main dispatcher.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.withContext

private suspend fun DetailChannelViewModel.insertMessage(message: ChatMessageModel) {
    val existingList = currentMessageList
    var insertedMessages = 1
    CollectionHelper.removeAll(existingList, NasaChatWithAdminMessageFilter(9))
    existingList.add(0, message)
    val warningMessage = checkFraud(message)
    // When a warning is returned, it goes to index 0 ahead of the message, so the notify call
    // covers start 0 with a count of 2.
    if (warningMessage != null) {
        hasAntiFraudWarning = true
        ChannelManager.processMetaData(
            groupChannel.value,
            hashMapOf("has_anti_fraud_warning" to "true"),
            false
        )
        existingList.add(0, warningMessage)
        insertedMessages++
    }
    notifyMessageDataUpdate(0, insertedMessages, existingList)
    shouldPerformScrollToBottom = true

    withContext(CoroutineHelper.mainDispatcher, MainDispatchUpdate(this, existingList, null))
}
