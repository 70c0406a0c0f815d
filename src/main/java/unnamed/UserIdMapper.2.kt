package unnamed

import com.sendbird.android.user.User

/**
 * Maps a user to its user id. The shared instance is reused where a mapper function is needed.
 */
class UserIdMapper : Function1<User, String> {
    override fun invoke(user: User): String {
        return user
            .userId
    }

    companion object {
        val instance = UserIdMapper()
    }
}
