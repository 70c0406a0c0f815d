package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

/**
 * Reports a malformed payload to the handler as an exception, so no result value is delivered.
 */
internal object MalformedPayloadError : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(
            SendbirdMalformedDataException(
                "Push notification payload's 'sendbird' key is not in JSON format."
            )
        )
    }
}
