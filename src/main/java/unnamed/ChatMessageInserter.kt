/*
 * Replaces or re-inserts a chat message in the view model's current message list, matched by
 * messageId against the original message. Without a fraud warning the match is swapped in place.
 * With one, the match is removed and the new message goes to the head of the list, preceded by any
 * anti-fraud warning from checkFraud. Changes are reported through notifyMessageDataUpdate, and
 * the list then goes to MessageListUpdater on the main dispatcher.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.channel.GroupChannel

import kotlinx.coroutines.withContext

suspend fun DetailChannelViewModel.insertChatMessage(withFraudMsgWarning: Boolean, chatMessage: ChatMessageModel, originalMessage: ChatMessageModel) {
    val dataList = currentMessageList
    // A result of -1 means no match, so the list is left unchanged but is still passed on at the
    // end.
    val findIndex = dataList.indexOfFirst { ChatMessageModel.getMessage(it)?.messageId == originalMessage.messageId }
    if (findIndex >= 0) {
        if (withFraudMsgWarning.not()) {
            dataList[findIndex] = chatMessage
            // The range covers the neighbours, e.g. a match at index 3 notifies 2 to 4.
            notifyMessageDataUpdate(findIndex - 1, findIndex + 1, dataList)
        } else {
            val addData: ArrayList<Any> = arrayListOf()
            dataList.removeAt(findIndex)
            notifyMessageDataUpdate(findIndex - 1, findIndex + 1, dataList)
            val data: ChatWarningAntiFraudModel? = checkFraud(chatMessage)
            if (data != null) {
                hasAntiFraudWarning = true
                ChannelManager.processMetaData(
                    groupChannel.value as GroupChannel,
                    hashMapOf("has_anti_fraud_warning" to "true"),
                    false,
                )
                addData.add(data)
                shouldPerformScrollToBottom = true
            }
            addData.add(chatMessage)
            dataList.addAll(0, addData)
            notifyMessageDataUpdate(0, addData.size, dataList)
        }
    }
    withContext(CoroutineHelper.mainDispatcher, MessageListUpdater(this@insertChatMessage, dataList))
}
