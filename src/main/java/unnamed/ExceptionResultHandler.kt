/*
 * Adapts a function taking a nullable SendbirdException to a CompletionHandler, forwarding the
 * exception, even null, to onResult through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class ExceptionResultHandler(val completionHandler: CompletionHandler) :
    (SendbirdException?) -> Unit {
    override fun invoke(exception: SendbirdException?) {
        runOnThreadOption(completionHandler) { it.onResult(exception) }
    }
}
