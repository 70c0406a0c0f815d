/*
 * Reports the captured failure to the handler by passing null as the result along with the
 * failure's exception e.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.RestrictedUsersHandler

class RestrictedUsersFailureNotifier(val failure: Response.Failure) : Function1<RestrictedUsersHandler, Unit> {
    override fun invoke(it: RestrictedUsersHandler) {
        it.onResult(null, failure.e)
    }
}
