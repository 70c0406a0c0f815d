/*
 * Reports a stored failure to a metadata handler, passing null data and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaDataHandler

internal class FailureNotifierLambda(private val failure: Response.Failure) : (MetaDataHandler) -> Unit {
    override fun invoke(handler: MetaDataHandler) {
        handler.onResult(null, failure.e)
    }
}
