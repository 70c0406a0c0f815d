/*
 * Hands the stored user list itself, not a copy, to a UsersHandler with a null error.
 */
package unnamed

import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.user.User

class UsersResultCallback2(val users: ArrayList<User>): Function1<UsersHandler, Unit> {

    override fun invoke(it: UsersHandler) {
        it.onResult(users, null)
    }
}
