/*
 * Passes a SendbirdMalformedDataException to the given completion handler, stating that the push
 * payload's sendbird key is not JSON.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

object SendbirdPayloadErrorReporter : (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) = it.onResult(
        SendbirdMalformedDataException(
            "Push notification payload's 'sendbird' key is not in JSON format."
        )
    )
}
