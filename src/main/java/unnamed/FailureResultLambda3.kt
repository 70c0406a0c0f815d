/*
 * Reports a stored failure to a timestamp handler, passing 0L as the timestamp together with the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.TimestampHandler

class FailureResultLambda3(
    private val failure: Response.Failure
) : (TimestampHandler) -> Unit {

    override fun invoke(it: TimestampHandler) {
        it.onResult(0L, failure.e)
    }
}
