package unnamed

import com.weldelin.dabang.feature.chat.models.networks.DocumentChatResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Upload handler of MediaDataSourceV3.uploadDocument: resumes the suspended upload once with the
 * response; a failed upload resumes with an empty response that carries the error message.
 */
class DocumentUploadCallback(
    private val continuation: Continuation<DocumentChatResponse>
) : (DocumentChatResponse?, String?) -> Unit {

    override fun invoke(response: DocumentChatResponse?, errorMessage: String?) {
        continuation.resume(response ?: DocumentChatResponse().apply { error = errorMessage })
    }
}
