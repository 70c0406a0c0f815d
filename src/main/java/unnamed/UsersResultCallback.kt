/*
 * Gives a fixed list of users to a UsersHandler as its result, with no error.
 */
package unnamed

import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.user.User

class UsersResultCallback(val list: ArrayList<User>): Function1<UsersHandler, Unit> {
  override fun invoke(usersHandler: UsersHandler) {
    usersHandler.onResult(list, null)
  }
}
