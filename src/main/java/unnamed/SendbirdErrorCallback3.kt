/*
 * Passes the captured exception, possibly null, to whichever completion handler it is invoked
 * with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class SendbirdErrorCallback3(
    @JvmField val exception: SendbirdException?,
) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
