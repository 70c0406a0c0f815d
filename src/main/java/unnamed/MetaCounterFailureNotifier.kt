/*
 * Delivers a stored failure to a meta counter handler by calling onResult with null and its
 * exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaCounterHandler

internal class MetaCounterFailureNotifier(private val failure: Response.Failure) : Function1<MetaCounterHandler, Unit> {
    override fun invoke(handler: MetaCounterHandler) {
        handler.onResult(null, failure.e)
    }
}
