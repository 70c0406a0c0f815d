/*
 * Takes the completion result, which is a SendbirdException or null, wraps it in a
 * SendbirdErrorNotifier and passes it with the handler to runOnThreadOption instead of calling the
 * handler directly.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class SendbirdCompletionLambda(private val handler: CompletionHandler) : Function1<SendbirdException?, Unit> {
    override fun invoke(exception: SendbirdException?) {
        runOnThreadOption(handler, SendbirdErrorNotifier(exception))
    }
}
