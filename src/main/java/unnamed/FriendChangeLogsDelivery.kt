/*
 * Delivers a successful friend change-log result to a token-based handler. Each updated auth user
 * is converted to a User, and the list is passed on with the deleted IDs, the hasMore flag and the
 * next token, with null as the error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.result.FriendChangeLogsResult
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.handler.FriendChangeLogsByTokenHandler
import com.sendbird.android.user.User
import com.sendbird.android.user.toUser

class FriendChangeLogsDelivery(private val left: Either.Left<*>) : Function1<FriendChangeLogsByTokenHandler, Unit> {
    public override fun invoke(it: FriendChangeLogsByTokenHandler) {
        val users: Iterable<*> = ((left.value as FriendChangeLogsResult).updatedUsers as Iterable<*>)
        // Presizes to the collection size when it is known and to 10 otherwise, e.g. a 3-element
        // list gives capacity 3.
        val destination: ArrayList<User> = ArrayList(if (users is Collection<*>) users.size else 10)
        for (item in (users as Iterable<*>)) {
            destination.add((item as AuthUser).toUser())
        }
        it.onResult(destination, (left.value as FriendChangeLogsResult).deletedUserIds, (left.value as FriendChangeLogsResult).hasMore, (left.value as FriendChangeLogsResult).token, null)
    }
}
