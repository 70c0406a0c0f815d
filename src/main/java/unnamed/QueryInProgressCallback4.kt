/*
 * Fails a users query callback with a null list and a fixed "Query in progress."
 * SendbirdException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UsersHandler

object QueryInProgressCallback4 : Function1<UsersHandler, Unit> {
    override fun invoke(it: UsersHandler) {
        it.onResult(null, SendbirdException("Query in progress.", 800170))
    }
}
