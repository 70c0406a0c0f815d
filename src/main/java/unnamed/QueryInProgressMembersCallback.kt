/*
 * Fails a members callback with no result and a SendbirdException saying a query is in progress;
 * the companion keeps one shared instance.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MembersHandler

internal class QueryInProgressMembersCallback: (MembersHandler) -> Unit {
    override fun invoke(it: MembersHandler) {
        it.onResult(null, SendbirdException("Query in progress.", 800170))
    }

    companion object {
        val instance = QueryInProgressMembersCallback()
    }
}
