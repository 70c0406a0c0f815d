package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

internal class ExceptionResultRunnable(
    private val exception: SendbirdException
): (CompletionHandler) -> Unit {
    /**
     * Hands the captured exception to the handler; there is no success path here.
     */
    override fun invoke(it: CompletionHandler) {
        it.onResult(exception)
    }
}
