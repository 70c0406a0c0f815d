/*
 * Reports a failed response to a UsersHandler with a null result and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.UsersHandler

class UsersFailureResultCallback(private val failure: Response.Failure) : Function1<UsersHandler, Unit> {
    override fun invoke(handler: UsersHandler) {
        handler.onResult(null, failure.e)
    }
}
