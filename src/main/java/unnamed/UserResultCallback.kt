/*
 * Turns an Either into a handler result. A left AuthUser is converted to a User, and a right value
 * is passed as the error. A side that is empty goes through as null.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserHandler
import com.sendbird.android.user.toUser

internal class UserResultCallback(
  private val userResult: Either<*, *>
) : Function1<UserHandler, Unit> {
  override operator fun invoke(handler: UserHandler) {
    handler.onResult(
        (userResult.left as AuthUser?)?.toUser(),
        userResult.right as SendbirdException?
    )
  }
}
