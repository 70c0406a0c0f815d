/*
 * Reports a failure to a users handler by passing a null result together with the failure's
 * exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.UsersHandler

class UsersHandlerFailureAction(private val failure: Response.Failure) : (UsersHandler) -> Unit {
    override fun invoke(handler: UsersHandler) {
        handler.onResult(null, failure.e)
    }
}
