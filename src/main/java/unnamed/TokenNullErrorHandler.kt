package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler

/**
 * A single shared callback that reports a missing push token by calling the handler's onError with
 * a fixed SendbirdException.
 */
internal object TokenNullErrorHandler : (PushRequestCompleteHandler) -> Unit {
    override fun invoke(handler: PushRequestCompleteHandler) = handler.onError(SendbirdException("token is null. you have to fill token value."))
}
