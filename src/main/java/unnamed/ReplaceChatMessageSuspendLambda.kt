/*
 * Swaps a chat message for its replacement in the activity's view model, then resends the content.
 * A message without document data is uploaded from its file path. One that has document data is
 * sent as a document file message, with that data copied onto the replacement.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.CoroutineScope

class ReplaceChatMessageSuspendLambda(
    val activity: DetailChannelActivity,
    val message: ChatMessageModel,
    val replacement: ChatMessageModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        with(activity) {
            (viewModel as DetailChannelViewModel)
                .replaceChatMessage(message, replacement, false)
                .join()
            // The join above waits for the replacement job to finish before any upload or send
            // starts. A null file path is passed on as an empty string.
            if (message.documentData == null) {
                (viewModel as DetailChannelViewModel).uploadDocument(
                    replacement,
                    message.filePath ?: ""
                )
            } else {
                (viewModel as DetailChannelViewModel).sendDocumentFileMessage(
                    replacement.copy(documentData = message.documentData),
                    message.documentData,
                )
            }
        }
    }
}
