/*
 * Forwards a user result, holding either an AuthUser or a SendbirdException, to a UserHandler by
 * wrapping it in UserResultWrapper and passing that to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class UserResultCallback2(
    private val handler: UserHandler
) : (
    Either<AuthUser, SendbirdException>
) -> Unit {
    override fun invoke(result: Either<AuthUser, SendbirdException>) {
        handler.runOnThreadOption(UserResultWrapper(result))
    }
}
