/*
 * Coroutine body that publishes the captured message list to the view model by replacing its
 * message list value in one assignment.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.CoroutineScope

class MessageListUpdater2(private val model: DetailChannelViewModel, private val messages: List<ChatMessageModel>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.messageList.value = messages
    }

}
