/*
 * Adapts a completion handler into an error callback: each call passes the possibly null exception
 * to CompletionErrorNotifier through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class CompletionErrorHandler(val handler: CompletionHandler) : (SendbirdException?) -> Unit {

    override fun invoke(sendbirdException: SendbirdException?) {
        runOnThreadOption(handler, CompletionErrorNotifier(sendbirdException))
    }
}
