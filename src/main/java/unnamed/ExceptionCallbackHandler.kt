/*
 * Passes a possibly null Sendbird exception to a possibly null completion handler through
 * runOnThreadOption, wrapped in SendbirdErrorCallback4.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class ExceptionCallbackHandler(private val handler: CompletionHandler?) : (SendbirdException?) -> Unit {
    override fun invoke(e: SendbirdException?) {
        runOnThreadOption(handler, SendbirdErrorCallback4(e))
    }
}
