// Stand-in for the Sendbird SDK's internal AuthenticateResultCallback: hands the result of SendbirdChat.authenticate to its handler; only what the tree's sources call.
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.User

class AuthenticateResultCallback(private val handler: AuthenticationHandler?) : (User?, SendbirdException?) -> Unit {
    override fun invoke(user: User?, e: SendbirdException?) {
        runOnThreadOption(handler) { it.onAuthenticated(user, e) }
    }
}
