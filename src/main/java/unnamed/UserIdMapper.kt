/*
 * Maps a chat user to its userId string.
 */
package unnamed

import com.sendbird.android.user.User

object UserIdMapper : (User) -> String {

    override operator fun invoke(p1: User): String {
        return p1.userId
    }
}
