package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import kotlinx.coroutines.CoroutineScope

// Adds the message first, waits for that to finish, then uploads the image.
class ImageMessageUploadCoroutine(
    val activity: DetailChannelActivity,
    val message: ChatMessageModel,
    val photoPath: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messageProcess = activity.viewModel.addFirstNewMessage(message)
        // The upload waits for the add job, so the message is in the list before its image is
        // sent.
        messageProcess.join()
        activity.viewModel.uploadImage(message, photoPath)
    }
}
