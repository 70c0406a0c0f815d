/*
 * Reports failure to a group-channels callback, passing a null result and a SendbirdException with
 * code 800170.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelsCallbackHandler
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 matches the single handler argument of invoke.
 */
class QueryInProgressHandler(arity: Int) : Lambda<Unit>(arity), Function1<GroupChannelsCallbackHandler, Unit> {
    override fun invoke(it: GroupChannelsCallbackHandler) {
        it.onResult(null, SendbirdException("Query in progress.", 800170))
    }

    companion object {
        /**
         * Shared stateless instance, reachable as a static field from Java.
         */
        @JvmField
        val QUERY_IN_PROGRESS_ACTION = QueryInProgressHandler(1)
    }
}
