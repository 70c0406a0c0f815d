/*
 * Hands its stored exception, which may be null, to whichever completion handler it is invoked
 * with, so a null means no error.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ExceptionResultCallback(val exception: SendbirdException?) : (CompletionHandler) -> Unit {

    override fun invoke(completionHandler: CompletionHandler) {
        completionHandler.onResult(exception)
    }
}
