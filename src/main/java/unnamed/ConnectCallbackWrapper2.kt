/*
 * Wraps an optional callback as a non-null function; if the wrapped callback is null, invoke
 * silently drops the user and error.
 */
package unnamed

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

internal class ConnectCallbackWrapper2(
  private val callback: Function2<AuthUser?, SendbirdException?, Unit>?,
) : Function2<AuthUser?, SendbirdException?, Unit> {
  public override operator fun invoke(user: AuthUser?, e: SendbirdException?) {
    callback?.invoke(user, e)
  }
}
