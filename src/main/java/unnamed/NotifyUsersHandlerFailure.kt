/*
 * Delivers a failed response to a users handler, passing no user list and only the failure's
 * exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.UsersHandler

internal class NotifyUsersHandlerFailure(
  public final val failure: Response.Failure,
) : Function1<UsersHandler, Unit> {
  public override operator fun invoke(handler: UsersHandler) {
    handler.onResult(null, failure.e)
  }
}
