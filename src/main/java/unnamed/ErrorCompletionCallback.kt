/*
 * Reports a fixed SendbirdException to whichever CompletionHandler this function is applied to.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ErrorCompletionCallback(
    private val exception: SendbirdException
) : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) = it.onResult(exception)
}
