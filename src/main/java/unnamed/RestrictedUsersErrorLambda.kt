/*
 * Fails a RestrictedUsersHandler with a null result and an invalid-arguments exception saying
 * channelUrl shouldn't be empty.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.RestrictedUsersHandler

object RestrictedUsersErrorLambda : (RestrictedUsersHandler) -> Unit {
    override fun invoke(handler: RestrictedUsersHandler) {
        handler.onResult(
            null,
            SendbirdInvalidArgumentsException("channelUrl shouldn't be empty."),
        )
    }
}
