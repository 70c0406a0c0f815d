/*
 * One shared callback that answers a users handler with a null result and a "Query in progress."
 * exception carrying a fixed code.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UsersHandler

class QueryInProgressCallback2 : Function1<UsersHandler, Unit> {
    companion object {
        val instance = QueryInProgressCallback2()
    }

    override fun invoke(it: UsersHandler) {
        it.onResult(null, SendbirdException("Query in progress.", 800170))
    }
}
