/*
 * Reports a stored failure by passing its exception to the CompletionHandler it is invoked with.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

class FailureResultLambda2(private val failure: Response.Failure): (CompletionHandler) -> Unit  {


    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
