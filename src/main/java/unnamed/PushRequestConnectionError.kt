/*
 * Reports to a push request handler that a connection must be made, passing a SendbirdException
 * with code 800101, through one shared companion instance.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler

internal class PushRequestConnectionError : (PushRequestCompleteHandler) -> Unit {
    override fun invoke(handler: PushRequestCompleteHandler) {
        handler.onError(SendbirdException("Connection must be made.", 800101))
    }

    companion object {
        val instance: PushRequestConnectionError = PushRequestConnectionError()
    }
}
