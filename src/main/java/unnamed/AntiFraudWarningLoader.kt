/*
 * Collects whatever warnings checkExpirationWarning puts into a temporary list, adds an anti-fraud
 * warning derived from the channel's last message, and flags the channel metadata when fraud is
 * found. It then inserts those warnings at the front of the current message list and copies that
 * list into messageList on the main dispatcher.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.withContext

// Prepends expiration and anti-fraud warnings to the current message list.
suspend fun loadAntiFraudWarning(viewModel: DetailChannelViewModel){
    val tempList = ArrayList<ChatWarningAntiFraudModel?>()
    viewModel.checkExpirationWarning(tempList)

    val lastMessage = ChatMessageModel.fromSendBirdMessage(viewModel.groupChannel.value?.lastMessage)
    val antiFraudWarning = viewModel.checkFraud(lastMessage)

    if (antiFraudWarning != null) {
        viewModel.hasAntiFraudWarning = true
        val data = hashMapOf("has_anti_fraud_warning" to "true")
        ChannelManager.processMetaData(viewModel.groupChannel.value, data, false)
        tempList.add(antiFraudWarning)
    }

    viewModel.currentMessageList?.let { metaList ->
        metaList.addAll(0, tempList)
        // The notified range starts at index 0 and spans the warnings added, so two warnings give
        // (0, 2).
        viewModel.notifyMessageDataUpdate(0, tempList.size, metaList)
        @Suppress("SENSELESS_COMPARISON")
        if (viewModel.isAllowToScrollToBottom == true) {
            viewModel.shouldPerformScrollToBottom = true
        }
        // Nothing here runs when currentMessageList is null.
        withContext(CoroutineHelper.getMainDispatcher())
        {
            viewModel.messageList.addAll(metaList)
        }
    }
}
