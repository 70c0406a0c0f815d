/*
 * Reports a failed response to a UsersHandler with a null user list and the failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.UsersHandler

class FailureUsersCallback(
    private val failure: Response.Failure
) : Function1<UsersHandler, Unit> {
    override fun invoke(it: UsersHandler) = it.onResult(null, failure.e)
}
