/*
 * A single shared function object that maps a user to its user id.
 */
package unnamed

import com.sendbird.android.user.User

class UserIdGetter private constructor() : (User) -> String {
    override fun invoke(user: User): String {
        return user.userId
    }

    companion object {
        val USER_ID_GETTER = UserIdGetter()
    }
}
