/*
 * Reports a captured failure to a meta-counter handler, passing a null result together with the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaCounterHandler
import kotlin.jvm.internal.Lambda

class ResultFailureNotifier(
    val failure: Response.Failure
) : Lambda<Unit>(1), (MetaCounterHandler) -> Unit {
    override fun invoke(it: MetaCounterHandler) {
        it.onResult(null, failure.e)
    }
}
