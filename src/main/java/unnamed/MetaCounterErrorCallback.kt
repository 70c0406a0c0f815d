/*
 * Callback that reports a failure to a MetaCounterHandler, passing a null result together with the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaCounterHandler

internal class MetaCounterErrorCallback(private val failure: Response.Failure) : (MetaCounterHandler) -> Unit {
    override fun invoke(handler: MetaCounterHandler) {
        handler.onResult(null, failure.e)
    }
}
