/*
 * Tells a restricted users handler that a query is already running, passing no result and a
 * SendbirdException with code 800170.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RestrictedUsersHandler

internal class QueryInProgressCallback : (RestrictedUsersHandler) -> Unit {

    override fun invoke(it: RestrictedUsersHandler) {
        it.onResult(
            null,
            SendbirdException("Query in progress.", 800170)
        )
    }

    companion object {
        internal val INSTANCE: QueryInProgressCallback = QueryInProgressCallback()
    }
}
