/*
 * Exposes the current-user lookup as a no-argument function, and invoke and invokeCallback behave
 * the same. The user is read when called, not when built, so a null user is passed on as it is.
 */
package unnamed

import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/*
 * Passes the context's current user to the callback, with no error.
 */
class CurrentUserCallbackInvoker(
    private val context: ConnectionManagerContext,
    private val callback: (AuthUser?, SendbirdException?) -> Unit
) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        val currentUser = context.currentUser

        callback(currentUser, null)
    }
}
