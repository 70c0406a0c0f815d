/*
 * A singleton callback that reports a malformed-data error to a completion handler, stating that
 * the push payload lacks Sendbird data.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler

internal object SendbirdPayloadMissingHandler : Function1<CompletionHandler, Unit> {
    public override fun invoke(it: CompletionHandler) {
        it.onResult(
            SendbirdMalformedDataException(
                message = "Push notification payload does not contain sendbird payload."
            )
        )
    }
}
