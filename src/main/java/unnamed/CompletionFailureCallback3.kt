/*
 * Holds one failure and passes its exception to whichever completion handler it is invoked with,
 * so the failure can be delivered later.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class CompletionFailureCallback3(private val failure: Response.Failure) :
    (CompletionHandler) -> Unit {
    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
