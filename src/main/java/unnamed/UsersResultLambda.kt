/*
 * Hands a fixed list of users to any UsersHandler's onResult, passing null as the second argument
 * on every call.
 */
package unnamed

import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.user.User
import kotlin.jvm.internal.Lambda

class UsersResultLambda(val users: ArrayList<User>) : Lambda<Unit>(1), (UsersHandler) -> Unit {
    override fun invoke(handler: UsersHandler) {
        handler.onResult(users, null)
    }
}
