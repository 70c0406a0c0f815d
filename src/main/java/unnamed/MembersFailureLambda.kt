/*
 * Passes a stored failure to a members handler, with null as the result and the failure's error as
 * the second argument.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.MembersHandler

class MembersFailureLambda(val response: Response.Failure) : (MembersHandler) -> Unit {
    override fun invoke(handler: MembersHandler) {
        handler.onResult(null, response.e)
    }
}
