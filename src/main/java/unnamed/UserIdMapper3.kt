/*
 * Function object that maps a User to its userId string.
 */
package unnamed

import com.sendbird.android.user.User

object UserIdMapper3 : Function1<User, String> { override fun invoke(it: User): String {
return it.userId
}
 }
