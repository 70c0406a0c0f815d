/*
 * Adds a chat message to the view model's messages and then uploads the file at the given path for
 * that message.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

import kotlinx.coroutines.CoroutineScope

class UploadDocumentAction(val activity: DetailChannelActivity, val message: ChatMessageModel, val filePath: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val addMessageJob = activity.viewModel.addFirstNewMessage(message);
        // Waiting for the add job ensures the message has been added before its upload starts.
        addMessageJob.join();
        activity.viewModel.uploadDocument(message, filePath);
    }
}
