/*
 * Holds a user and an exception, either possibly null, and passes both unchanged to the
 * onAuthenticated method of whichever handler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.user.User

class AuthenticatedCallback(private val user: User?, private val exception: SendbirdException?) : (AuthenticationHandler) -> Unit {
    override fun invoke(it: AuthenticationHandler) {
        it.onAuthenticated(user, exception)
    }
}
