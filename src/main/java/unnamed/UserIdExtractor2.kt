/*
 * Stateless function that maps a user to its user id.
 */
package unnamed

import com.sendbird.android.user.User

internal object UserIdExtractor2 : Function1<User, String> {
  public override operator fun invoke(user: User): String {
    return user.userId
  }
}
