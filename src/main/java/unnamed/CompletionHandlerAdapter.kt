/*
 * Adapts a nullable completion handler into a function that takes an optional Sendbird exception
 * and hands the handler and an ErrorResultNotifier2 for that exception to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class CompletionHandlerAdapter(private val handler: CompletionHandler?) : Function1<SendbirdException?, Unit> {
    override fun invoke(e: SendbirdException?) {
        runOnThreadOption(handler, ErrorResultNotifier2(e))
    }
}
