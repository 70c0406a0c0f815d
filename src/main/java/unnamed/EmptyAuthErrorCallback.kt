/*
 * Singleton auth callback that ignores both the user and the exception it receives.
 */
package unnamed

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

public object EmptyAuthErrorCallback : (AuthUser?, SendbirdException?) -> Unit {
  override fun invoke(user: AuthUser?, e: SendbirdException?): Unit {
  }
}
