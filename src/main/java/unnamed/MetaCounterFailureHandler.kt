/*
 * Reports a failed response to a meta counter handler as a null result with the failure's
 * exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaCounterHandler

class MetaCounterFailureHandler(private val failure: Response.Failure) : Function1<MetaCounterHandler, Unit> {
    override fun invoke(p1: MetaCounterHandler) {
        val e = failure.e
        p1.onResult(null, e)
    }
}
