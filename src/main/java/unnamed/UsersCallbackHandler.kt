/*
 * Adapts a users result callback: each result, either a user list or a Sendbird error, is wrapped
 * in a UsersResultDeliverer and handed with the handler to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UsersHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class UsersCallbackHandler(val handler: UsersHandler) : Function1<Either<List<AuthUser>, SendbirdException>, Unit> {
   override operator fun invoke(result: Either<List<AuthUser>, SendbirdException>) {
      val deliverer = UsersResultDeliverer(result)
      runOnThreadOption(handler, deliverer)
   }
}
