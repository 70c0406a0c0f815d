/*
 * Publishes a given chat message list to the detail channel view model by replacing its
 * messageList value when the suspend block runs.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

import kotlinx.coroutines.CoroutineScope

internal class MessageListUpdateCoroutine(
    private val viewModel: DetailChannelViewModel,
    private val messages: List<ChatMessageModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageList.value = messages
    }
}
