/*
 * Reports the not-initialized error to any completion handler it is applied to, building a new
 * exception on each call.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

object SendbirdNotInitializedCallback : Function1<CompletionHandler, Unit> {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(SendbirdException("SendbirdChat instance hasn't been initialized yet. Try SendbirdChat.init().", 800100))
    }
}
