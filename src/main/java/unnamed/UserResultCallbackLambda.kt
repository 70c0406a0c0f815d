/*
 * Forwards a user result and exception to an optional callback; when the callback is null, the
 * result is dropped.
 */
package unnamed

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

class UserResultCallbackLambda(private val callback: ((AuthUser?, SendbirdException?) -> Unit)?): (AuthUser?, SendbirdException?) -> Unit  {


    override fun invoke(result: AuthUser?, e: SendbirdException?) {
        callback?.invoke(result, e)
    }
}
