/*
 * Routes the outcome of a friend change-logs request to the caller's handler. A Left carries the
 * logs and a Right carries a SendbirdException, and each is wrapped in its own task that
 * runOnThreadOption receives together with the handler.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.result.FriendChangeLogsResult
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FriendChangeLogsByTokenHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class FriendChangeLogsDispatcher(
    @JvmField val handler: FriendChangeLogsByTokenHandler,
) : (Either<FriendChangeLogsResult, SendbirdException>) -> Unit {
    override fun invoke(result: Either<FriendChangeLogsResult, SendbirdException>) {
        when (result) {
            is Either.Left -> runOnThreadOption(handler, FriendChangeLogsDelivery(result))
            is Either.Right -> runOnThreadOption(handler, FriendChangeLogsErrorHandler(result))
        }
    }
}
