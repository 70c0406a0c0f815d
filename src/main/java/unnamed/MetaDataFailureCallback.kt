/*
 * Reports a failed response to a metadata handler as null data, with the failure's exception as
 * the error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MetaDataHandler

class MetaDataFailureCallback(private val failure: Response.Failure) : (MetaDataHandler) -> Unit {
    override fun invoke(it: MetaDataHandler) = it.onResult(null, failure.e)
}
