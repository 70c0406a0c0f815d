/*
 * Reports a failed response to a CountHandler as a count of zero plus the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CountHandler

class FailureCountCallback(
    private val failure: Response.Failure
) : Function1<CountHandler, Unit> {
    override fun invoke(it: CountHandler) = it.onResult(0, failure.e)
}
