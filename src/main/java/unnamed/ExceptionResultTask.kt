/*
 * Passes the stored SendbirdException to any completion handler this function is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

@Suppress("ClassName")
internal class ExceptionResultTask(
    private val exception: SendbirdException
): (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(exception)
    }
}
