/*
 * Delivers a stored failure to a metadata handler by passing a null result together with the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaDataHandler

class MetaDataFailureCallback2(
    private val failure: Response.Failure,
) : Function1<MetaDataHandler, Unit> {

    override fun invoke(it: MetaDataHandler) {
        var ownerResult = failure.e
        it.onResult(null, ownerResult)
    }
}
