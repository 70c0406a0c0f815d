/*
 * Fails the users handler with no users and a query-in-progress SendbirdException with code
 * 800170.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UsersHandler

object UsersErrorCallback : (UsersHandler) -> Unit {
    override fun invoke(handler: UsersHandler) {
        handler.onResult(null, SendbirdException("Query in progress.", 800170))
    }
}
