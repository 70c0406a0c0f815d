/*
 * Delivers an Either result to a UsersHandler. The left side, a list of AuthUser, is converted to
 * User objects, and the right side is passed as the error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.user.User
import com.sendbird.android.user.toUser

class UsersResultDeliverer(val either: Either<*, *>) : Function1<UsersHandler, Unit> {
    override fun invoke(it: UsersHandler) {
        // A null left list stays null rather than becoming an empty list. Otherwise every element
        // is mapped in order into a list sized up front, so three AuthUsers give three Users.
        val leftData = either.left as List<AuthUser>?
        val mappedUsers = leftData?.let { users ->
            ArrayList<User>(users.size).apply {
                users.forEach { user ->
                    add(user.toUser())
                }
            }
        }
        it.onResult(mappedUsers, either.right as SendbirdException?)
    }
}
