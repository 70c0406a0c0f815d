/*
 * Appends one document response to the view model's list and then sets its response flag to true,
 * so the list already holds the new entry by the time the flag changes.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatImageResponseModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.CoroutineScope

class ChatDocumentAddAction(private val viewModel: DetailChannelViewModel, private val response: ChatImageResponseModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.chatDocumentResponses.add(response)
        viewModel.onChatDocumentResponse.value = true
    }
}
