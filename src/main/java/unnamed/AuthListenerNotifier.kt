/*
 * Delivers one user and error pair to every listener in list order when invoked; an empty list
 * does nothing.
 */
package unnamed

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

class AuthListenerNotifier(
        val listeners: List<(AuthUser?, SendbirdException?) -> Unit>,
        val user: AuthUser?,
        val error: SendbirdException?
) : () -> Unit {
    override fun invoke() {
        listeners.forEach { it.invoke(user, error) }
    }
}
