/*
 * Reports a stored failure to a meta counter handler, passing no counter result and only the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaCounterHandler

class MetaCounterFailureCallback(
    val failure: Response.Failure,
) : Function1<MetaCounterHandler, Unit> {
    override fun invoke(handler: MetaCounterHandler) {
        handler.onResult(null, failure.e)
    }
}
