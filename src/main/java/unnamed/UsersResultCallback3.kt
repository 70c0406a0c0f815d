package unnamed

import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.user.User

/**
 * Delivers the stored user list to a UsersHandler's onResult with null as the second argument.
 */
class UsersResultCallback3(val users: ArrayList<User>) : Function1<UsersHandler, Unit> {
  override operator fun invoke(handler: UsersHandler) { handler.onResult(users, null) }
}
