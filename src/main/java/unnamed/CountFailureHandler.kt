/*
 * Reports a failed response to a count handler as a count of zero plus the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CountHandler

class CountFailureHandler(private val failure: Response.Failure) : (CountHandler) -> Unit {
    override fun invoke(it: CountHandler) {
        it.onResult(0, failure.e)
    }
}
