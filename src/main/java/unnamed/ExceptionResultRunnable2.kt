/*
 * Delivers the exception captured at construction to whichever CompletionHandler it is invoked
 * with, through onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ExceptionResultRunnable2(
    private val exception: SendbirdException
) : Function1<CompletionHandler, Unit> {
    override fun invoke(p1: CompletionHandler) {
        p1.onResult(exception)
    }
}
