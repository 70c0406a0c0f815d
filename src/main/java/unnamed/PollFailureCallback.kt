/*
 * Reports a failed poll result to a handler with a null result and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.PollHandler

class PollFailureCallback(val failure: Response.Failure) : (PollHandler) -> Unit {
    override fun invoke(it: PollHandler) {
        it.onResult(null, failure.e)
    }
}
