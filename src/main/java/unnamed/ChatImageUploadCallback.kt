package unnamed

import com.weldelin.dabang.feature.chat.models.networks.ChatImageResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Upload handler of MediaDataSource.uploadChatImage: resumes the suspended upload once with the
 * response; a failed upload resumes with an empty response whose status stays false.
 */
class ChatImageUploadCallback(
    private val continuation: Continuation<ChatImageResponse>
) : (ChatImageResponse?, String?) -> Unit {

    override fun invoke(response: ChatImageResponse?, errorMessage: String?) {
        continuation.resume(response ?: ChatImageResponse(null))
    }
}
