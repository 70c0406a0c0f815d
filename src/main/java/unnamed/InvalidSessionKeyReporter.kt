/*
 * Reports an invalid session key by passing a new SendbirdMalformedDataException to the handler's
 * onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

object InvalidSessionKeyReporter : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(SendbirdMalformedDataException("SessionKey is not valid"))
    }
}
