package unnamed

import com.sendbird.android.user.User

/**
 * A function that maps a User to its user ID.
 */
object UserIdMapper : (User) -> String {
    /**
     * Used where a list of users needs mapping to their IDs.
     */
    override fun invoke(user: User): String {
        return user.userId
    }
}
