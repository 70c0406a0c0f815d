/*
 * Maps a User to its userId, and the companion holds one shared instance of that mapper.
 */
package unnamed

import com.sendbird.android.user.User

class UserIdMapper5 : (User) -> String {
    override fun invoke(it: User): String = it.userId

    companion object {
        val USER_ID_MAPPER: (User) -> String = UserIdMapper5()
    }
}
