/*
 * Fails the handler with a new SendbirdMalformedDataException saying the push payload's sendbird
 * key is not JSON.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

internal object MalformedPayloadCallback2 : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        val e = SendbirdMalformedDataException("Push notification payload's 'sendbird' key is not in JSON format.")
        handler.onResult(e)
    }
}
