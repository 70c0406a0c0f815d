/*
 * Maps a Sendbird User to its userId, usable as a selector function.
 */
package unnamed

import com.sendbird.android.user.User

object UserIdSelector : (User) -> String {
    override fun invoke(it: User) = it.userId
}
