package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

/**
 * Reports a [SendbirdMalformedDataException] to the handler because the push tracking id is missing.
 */
class MissingTrackingIdHandler(): (
    CompletionHandler
) -> Unit {
    /**
     * Always fails: the handler gets the exception, never a success result.
     */
    override operator fun invoke(resultHandler: CompletionHandler) {
        resultHandler.onResult(
            SendbirdMalformedDataException("Push tracking id is not available.")
        )
    }
}
