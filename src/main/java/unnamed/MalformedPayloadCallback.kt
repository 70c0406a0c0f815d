/*
 * Completes a CompletionHandler with a SendbirdMalformedDataException saying that the push payload
 * has no Sendbird payload. It holds no state, so one object serves every call.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

internal object MalformedPayloadCallback : Function1<CompletionHandler, Unit> {

    override fun invoke(handler: CompletionHandler) = handler.onResult(
        SendbirdMalformedDataException(
            "Push notification payload does not contain sendbird payload.",
        ),
    )
}
