/*
 * Delivers a failure to a Sendbird friend change logs callback by casting the Right value to
 * SendbirdException.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FriendChangeLogsByTokenHandler

class FriendChangeLogsErrorHandler(val right: Either.Right<*>): Function1<FriendChangeLogsByTokenHandler, Unit> {
    /**
     * Every other argument is null or false, so the handler receives only the error.
     */
    override fun invoke(p1: FriendChangeLogsByTokenHandler) =
        p1.onResult(null, null, false, null, right.value as SendbirdException)
}
