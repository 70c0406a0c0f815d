/*
 * Delivers the exception held by a failed Response to whichever completion handler it is invoked
 * with.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureResultHandler4(private val failure: Response.Failure) :
    (CompletionHandler) -> Unit
{
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
