/*
 * Reports a failed CSAT submission to the given handler as a null result paired with the exception
 * from the failure.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.SubmitCSATHandler

class SubmitCsatFailureCallback(private val failure: Response.Failure) : (SubmitCSATHandler) -> Unit {

    override fun invoke(it: SubmitCSATHandler) {
        it.onResult(null, failure.e);
    }
}
