/*
 * Maps a Sendbird User to its userId string, for use as a selector.
 */
package unnamed

import com.sendbird.android.user.User

object UserIdExtractor: Function1<User, String> {
  override fun invoke(user: User): String {
    return user.userId
  }
}
