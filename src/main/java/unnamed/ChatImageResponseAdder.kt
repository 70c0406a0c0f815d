/*
 * Coroutine body that appends one chat image response to the view model's list and then sets its
 * response flag to true.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatImageResponseModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.CoroutineScope

class ChatImageResponseAdder(private val model: DetailChannelViewModel, private val response: ChatImageResponseModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.chatImageResponses.add(response)
        // Set after the add, so anything reacting to the flag already finds the new response in
        // the list.
        model.onChatImageResponse.value = true
    }

}
