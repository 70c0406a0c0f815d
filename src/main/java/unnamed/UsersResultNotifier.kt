/*
 * Passes a captured list of users to a UsersHandler through onResult, with null as the second
 * argument.
 */
package unnamed

import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.user.User
import kotlin.jvm.internal.Lambda

class UsersResultNotifier(
    @JvmField val users: ArrayList<User>
) : Lambda<Unit>(1), Function1<UsersHandler, Unit> {

    override fun invoke(handler: UsersHandler) {
        handler.onResult(users, null)
    }
}
