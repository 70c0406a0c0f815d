/*
 * Replaces the chat view model's message list with the given messages when run as a coroutine
 * step; the list is set whole, not merged.
 */
package unnamed

import com.sendbird.android.message.BaseMessage
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.CoroutineScope

class MessageListUpdater(
    val viewModel: DetailChannelViewModel,
    val messages: List<BaseMessage>,
) {
    @Suppress("REDUNDANT_SUSPEND_MODIFIER")
    suspend fun CoroutineScope.update() {
        viewModel.messageList.value = messages
    }
}
