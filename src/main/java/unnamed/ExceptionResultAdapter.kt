/*
 * Adapts a nullable SendbirdException to a CompletionHandler. It matches ExceptionCallbackAdapter
 * except that it wraps the exception in a CompletionResultInvoker before passing it to
 * runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

public class `ExceptionResultAdapter`(
    val handler: CompletionHandler,
) : (SendbirdException?) -> Unit {
    public override fun invoke(p0: SendbirdException?) : Unit {
        val callback = CompletionResultInvoker(p0)
        runOnThreadOption(handler, callback)
    }
}
