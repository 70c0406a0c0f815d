/*
 * Wraps an optional user-and-error callback as a non-null function that does nothing when the
 * callback is null.
 */
package unnamed

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

internal class AuthCallbackWrapper(private val callback: ((AuthUser?, SendbirdException?) -> Unit)?): (AuthUser?, SendbirdException?) -> Unit {
    override fun invoke(user: AuthUser?, e: SendbirdException?) {
        callback?.invoke(user, e)
    }
}
